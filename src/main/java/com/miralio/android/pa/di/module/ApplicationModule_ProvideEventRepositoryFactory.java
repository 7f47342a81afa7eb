/*
 * Dagger factory that produces the singleton-scoped TradingEventRepository binding by passing a
 * DataTradingEventRepository to ApplicationModule.provideEventRepository. get() resolves the data
 * repository from its provider first, then calls the module and rejects a null result. The factory
 * keeps nothing between calls, so any single instance comes from the component's scoping.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.event.TradingEventRepository;
import com.miralio.pa.data.repository.DataTradingEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideEventRepositoryFactory implements Factory<TradingEventRepository> {
  public final ApplicationModule module;

  public final Provider<DataTradingEventRepository> repositoryProvider;

  public ApplicationModule_ProvideEventRepositoryFactory(ApplicationModule module,
      Provider<DataTradingEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TradingEventRepository get() {
    // The data repository is obtained before the module method runs, so if its provider throws,
    // the module is never called.
    return provideEventRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideEventRepositoryFactory create(ApplicationModule module,
      Provider<DataTradingEventRepository> repositoryProvider) {
    return new ApplicationModule_ProvideEventRepositoryFactory(module, repositoryProvider);
  }

  public static TradingEventRepository provideEventRepository(ApplicationModule instance,
      DataTradingEventRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(repository));
  }
}
