/*
 * Builds AdminManagedRepositoriesProvider objects from two repositories, an AdminsRepository and a
 * ReceiversRepository. Each get call asks both stored providers for an instance and passes them to
 * the constructor through newInstance. The static create overloads only wrap the providers, and
 * newInstance can be called directly with repositories already in hand.
 */
package domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminManagedRepositoriesProvider_Factory implements Factory<AdminManagedRepositoriesProvider> {
  private final Provider<AdminsRepository> adminsRepositoryProvider;

  private final Provider<ReceiversRepository> receiversRepositoryProvider;

  public AdminManagedRepositoriesProvider_Factory(
      Provider<AdminsRepository> adminsRepositoryProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider) {
    this.adminsRepositoryProvider = adminsRepositoryProvider;
    this.receiversRepositoryProvider = receiversRepositoryProvider;
  }

  @Override
  public AdminManagedRepositoriesProvider get() {
    // Java evaluates arguments left to right, so the admins provider is queried before the
    // receivers provider. Any side effects of resolving the first one happen first.
    return newInstance(adminsRepositoryProvider.get(), receiversRepositoryProvider.get());
  }

  public static AdminManagedRepositoriesProvider_Factory create(
      Provider<AdminsRepository> adminsRepositoryProvider,
      Provider<ReceiversRepository> receiversRepositoryProvider) {
    return new AdminManagedRepositoriesProvider_Factory(adminsRepositoryProvider, receiversRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so both
   * construction paths end with the same field types.
   */
  public static AdminManagedRepositoriesProvider_Factory create(
      javax.inject.Provider<AdminsRepository> adminsRepositoryProvider,
      javax.inject.Provider<ReceiversRepository> receiversRepositoryProvider) {
    return new AdminManagedRepositoriesProvider_Factory(Providers.asDaggerProvider(adminsRepositoryProvider), Providers.asDaggerProvider(receiversRepositoryProvider));
  }

  public static AdminManagedRepositoriesProvider newInstance(AdminsRepository adminsRepository,
      ReceiversRepository receiversRepository) {
    return new AdminManagedRepositoriesProvider(adminsRepository, receiversRepository);
  }
}
