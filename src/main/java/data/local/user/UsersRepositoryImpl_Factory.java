/*
 * Supplies UsersRepositoryImpl instances to Dagger; get pulls a UsersDataSource from the stored
 * provider and passes it through newInstance to the repository constructor.
 */
package data.local.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  private final Provider<UsersDataSource> dataSourceProvider;

  public UsersRepositoryImpl_Factory(Provider<UsersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(Provider<UsersDataSource> dataSourceProvider) {
    return new UsersRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * The javax.inject overload adapts its argument with Providers.asDaggerProvider, so both create
   * paths produce a factory holding a Dagger Provider.
   */
  public static UsersRepositoryImpl_Factory create(javax.inject.Provider<UsersDataSource> dataSourceProvider) {
    return new UsersRepositoryImpl_Factory(Providers.asDaggerProvider(dataSourceProvider));
  }

  /**
   * Static and provider-free, so a caller that already holds a data source can build the
   * repository directly.
   */
  public static UsersRepositoryImpl newInstance(UsersDataSource dataSource) {
    return new UsersRepositoryImpl(dataSource);
  }
}
