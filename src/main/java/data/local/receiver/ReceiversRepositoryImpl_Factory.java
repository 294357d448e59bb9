/*
 * Supplies ReceiversRepositoryImpl instances by pairing a ReceiversDataSource with the repository
 * constructor. The factory keeps one provider; every get call requests a data source from it, then
 * newInstance wraps that source in a new repository.
 */
package data.local.receiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiversRepositoryImpl_Factory implements Factory<ReceiversRepositoryImpl> {
  private final Provider<ReceiversDataSource> dataSourceProvider;

  public ReceiversRepositoryImpl_Factory(Provider<ReceiversDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReceiversRepositoryImpl get() {
    // Nothing is cached here: two get calls give two repositories, which share a data source only
    // if the provider returns the same one.
    return newInstance(dataSourceProvider.get());
  }

  public static ReceiversRepositoryImpl_Factory create(Provider<ReceiversDataSource> dataSourceProvider) {
    return new ReceiversRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ReceiversRepositoryImpl_Factory create(javax.inject.Provider<ReceiversDataSource> dataSourceProvider) {
    return new ReceiversRepositoryImpl_Factory(Providers.asDaggerProvider(dataSourceProvider));
  }

  public static ReceiversRepositoryImpl newInstance(ReceiversDataSource dataSource) {
    return new ReceiversRepositoryImpl(dataSource);
  }
}
