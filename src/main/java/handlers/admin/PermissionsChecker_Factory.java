/*
 * Produces PermissionsChecker objects whose only dependency is an AdminsRepository. Each time get
 * is called, it asks the stored provider for a repository and hands it to the checker constructor
 * via newInstance.
 */
package handlers.admin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.AdminsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
  /**
   * AdminManagedRepositoriesProvider_Factory requests the same AdminsRepository key, so both can
   * receive one shared repository if that binding is scoped.
   */
  private final Provider<AdminsRepository> adminsRepositoryProvider;

  public PermissionsChecker_Factory(Provider<AdminsRepository> adminsRepositoryProvider) {
    this.adminsRepositoryProvider = adminsRepositoryProvider;
  }

  @Override
  public PermissionsChecker get() {
    return newInstance(adminsRepositoryProvider.get());
  }

  public static PermissionsChecker_Factory create(
      Provider<AdminsRepository> adminsRepositoryProvider) {
    return new PermissionsChecker_Factory(adminsRepositoryProvider);
  }

  /**
   * Wraps a javax.inject provider so the constructor receives the Dagger Provider type.
   */
  public static PermissionsChecker_Factory create(
      javax.inject.Provider<AdminsRepository> adminsRepositoryProvider) {
    return new PermissionsChecker_Factory(Providers.asDaggerProvider(adminsRepositoryProvider));
  }

  public static PermissionsChecker newInstance(AdminsRepository adminsRepository) {
    return new PermissionsChecker(adminsRepository);
  }
}
