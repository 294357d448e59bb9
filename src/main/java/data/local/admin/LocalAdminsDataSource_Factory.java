/*
 * Creates LocalAdminsDataSource objects, which need no dependencies; each get call builds a new
 * one through newInstance.
 */
package data.local.admin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalAdminsDataSource_Factory implements Factory<LocalAdminsDataSource> {
  @Override
  public LocalAdminsDataSource get() {
    return newInstance();
  }

  public static LocalAdminsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalAdminsDataSource newInstance() {
    return new LocalAdminsDataSource();
  }

  /**
   * Lazy holder: the single factory instance is built when create is first called, because the JVM
   * initialises this nested class on first access.
   */
  private static final class InstanceHolder {
    static final LocalAdminsDataSource_Factory INSTANCE = new LocalAdminsDataSource_Factory();
  }
}
