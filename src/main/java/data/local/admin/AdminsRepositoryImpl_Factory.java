/*
 * Supplies AdminsRepositoryImpl instances to Dagger: it holds a provider for the data source, and
 * on each get call it pulls a data source from that provider and passes it to the repository
 * constructor.
 */
package data.local.admin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminsRepositoryImpl_Factory implements Factory<AdminsRepositoryImpl> {
  /**
   * The factory asks this provider again on every get call. Whether the repositories it builds
   * share one data source depends on how this provider is scoped.
   */
  private final Provider<AdminsDataSource> dataSourceProvider;

  public AdminsRepositoryImpl_Factory(Provider<AdminsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AdminsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AdminsRepositoryImpl_Factory create(Provider<AdminsDataSource> dataSourceProvider) {
    return new AdminsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AdminsRepositoryImpl_Factory create(javax.inject.Provider<AdminsDataSource> dataSourceProvider) {
    return new AdminsRepositoryImpl_Factory(Providers.asDaggerProvider(dataSourceProvider));
  }

  public static AdminsRepositoryImpl newInstance(AdminsDataSource dataSource) {
    return new AdminsRepositoryImpl(dataSource);
  }
}
