/*
 * Supplies the fragment-scoped AnalyticsInfoContext by asking TerminalFragmentModule to derive it
 * from the shared ContextsViewModel. get resolves the view model from its provider and passes it,
 * with the stored module, to the static provideAnalyticsInfoContext. That method rejects a null
 * result from the module. The module instance is fixed when the factory is created.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.context.AnalyticsInfoContext;
import com.miralio.android.pa.terminal.di.module.ui.TerminalFragmentModule.ContextsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalFragmentModule_ProvideAnalyticsInfoContextFactory implements Factory<AnalyticsInfoContext> {
  public final TerminalFragmentModule module;

  public final Provider<ContextsViewModel> modelProvider;

  public TerminalFragmentModule_ProvideAnalyticsInfoContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnalyticsInfoContext get() {
    // The view model is resolved on each call, so the context returned depends on whichever view
    // model the provider yields.
    return provideAnalyticsInfoContext(module, modelProvider.get());
  }

  public static TerminalFragmentModule_ProvideAnalyticsInfoContextFactory create(
      TerminalFragmentModule module, Provider<ContextsViewModel> modelProvider) {
    return new TerminalFragmentModule_ProvideAnalyticsInfoContextFactory(module, modelProvider);
  }

  public static AnalyticsInfoContext provideAnalyticsInfoContext(TerminalFragmentModule instance,
      ContextsViewModel model) {
    // A null result from the module throws NullPointerException here instead of being handed to
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInfoContext(model));
  }
}
