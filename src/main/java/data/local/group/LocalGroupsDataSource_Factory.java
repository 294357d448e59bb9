/*
 * Supplies LocalGroupsDataSource objects, which need no dependencies; get returns a fresh instance
 * from newInstance every time rather than caching one.
 */
package data.local.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalGroupsDataSource_Factory implements Factory<LocalGroupsDataSource> {
  @Override
  public LocalGroupsDataSource get() {
    return newInstance();
  }

  public static LocalGroupsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalGroupsDataSource newInstance() {
    return new LocalGroupsDataSource();
  }

  /**
   * create returns this one shared factory, which is initialised lazily the first time the holder
   * class is accessed.
   */
  private static final class InstanceHolder {
    static final LocalGroupsDataSource_Factory INSTANCE = new LocalGroupsDataSource_Factory();
  }
}
