/*
 * Supplies GroupsRepositoryImpl instances to Dagger. On each get call it asks the stored provider
 * for a GroupsDataSource and hands it to the repository constructor.
 */
package data.local.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupsRepositoryImpl_Factory implements Factory<GroupsRepositoryImpl> {
  private final Provider<GroupsDataSource> dataSourceProvider;

  public GroupsRepositoryImpl_Factory(Provider<GroupsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GroupsRepositoryImpl_Factory create(Provider<GroupsDataSource> dataSourceProvider) {
    return new GroupsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This overload is for callers holding a javax.inject provider. It wraps that provider with
   * Providers.asDaggerProvider, so the factory always stores the Dagger Provider type.
   */
  public static GroupsRepositoryImpl_Factory create(javax.inject.Provider<GroupsDataSource> dataSourceProvider) {
    return new GroupsRepositoryImpl_Factory(Providers.asDaggerProvider(dataSourceProvider));
  }

  public static GroupsRepositoryImpl newInstance(GroupsDataSource dataSource) {
    return new GroupsRepositoryImpl(dataSource);
  }
}
