/*
 * Dagger factory that exposes GetExdSummaryOnStartScreen by handing a
 * DataGetExdSummaryOnStartScreen from screenProvider to
 * RalsaRexActivityModule.provideGetExdSummaryOnStartScreen. get() resolves the provider and
 * delegates to the static provision method, which component code may also call directly; a null
 * result fails at once.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen;
import com.miralio.features.exd.impl.domain.usecases.DataGetExdSummaryOnStartScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideGetExdSummaryOnStartScreenFactory implements Factory<GetExdSummaryOnStartScreen> {
  public final RalsaRexActivityModule module;

  /**
   * Supplies the DataGetExdSummaryOnStartScreen and is queried again on every get(), so whether
   * callers share one instance depends on how that type is bound.
   */
  public final Provider<DataGetExdSummaryOnStartScreen> screenProvider;

  public RalsaRexActivityModule_ProvideGetExdSummaryOnStartScreenFactory(
      RalsaRexActivityModule module,
      Provider<DataGetExdSummaryOnStartScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public GetExdSummaryOnStartScreen get() {
    // Resolving the dependency here rather than in the constructor defers its creation until the
    // use case is first requested.
    return provideGetExdSummaryOnStartScreen(module, screenProvider.get());
  }

  public static RalsaRexActivityModule_ProvideGetExdSummaryOnStartScreenFactory create(
      RalsaRexActivityModule module,
      Provider<DataGetExdSummaryOnStartScreen> screenProvider) {
    return new RalsaRexActivityModule_ProvideGetExdSummaryOnStartScreenFactory(module, screenProvider);
  }

  public static GetExdSummaryOnStartScreen provideGetExdSummaryOnStartScreen(
      RalsaRexActivityModule instance, DataGetExdSummaryOnStartScreen screen) {
    // The module method receives the DataGetExdSummaryOnStartScreen and returns a
    // GetExdSummaryOnStartScreen for consumers of that type; checkNotNullFromProvides throws if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetExdSummaryOnStartScreen(screen));
  }
}
