/*
 * Creates LocalUsersDataSource objects with no dependencies, building a new one on each get call
 * through newInstance.
 */
package data.local.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalUsersDataSource_Factory implements Factory<LocalUsersDataSource> {
  @Override
  public LocalUsersDataSource get() {
    return newInstance();
  }

  /**
   * All callers of create share one factory, held in a nested class that the JVM initialises on
   * first use.
   */
  public static LocalUsersDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalUsersDataSource newInstance() {
    return new LocalUsersDataSource();
  }

  private static final class InstanceHolder {
    static final LocalUsersDataSource_Factory INSTANCE = new LocalUsersDataSource_Factory();
  }
}
