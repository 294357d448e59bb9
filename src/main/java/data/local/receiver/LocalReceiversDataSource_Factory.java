/*
 * Creates LocalReceiversDataSource objects without any inputs; each get call delegates to
 * newInstance, which calls the no-argument constructor.
 */
package data.local.receiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalReceiversDataSource_Factory implements Factory<LocalReceiversDataSource> {
  @Override
  public LocalReceiversDataSource get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance instead of allocating a new factory, so every caller of
   * create gets the same factory object.
   */
  public static LocalReceiversDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalReceiversDataSource newInstance() {
    return new LocalReceiversDataSource();
  }

  private static final class InstanceHolder {
    static final LocalReceiversDataSource_Factory INSTANCE = new LocalReceiversDataSource_Factory();
  }
}
