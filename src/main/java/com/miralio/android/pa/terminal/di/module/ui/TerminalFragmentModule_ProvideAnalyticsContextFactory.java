/*
 * Supplies the AnalyticsContext for the terminal fragment by passing the ContextsViewModel to the
 * module's provideAnalyticsContext. The FragmentScope metadata tells the component to cache this
 * binding once per fragment scope. That caching happens in the component, not here, so calling
 * get() on this factory directly runs the module again.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.TerminalFragmentModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class TerminalFragmentModule_ProvideAnalyticsContextFactory implements Factory<AnalyticsContext> {
  public final TerminalFragmentModule module;

  /**
   * The PeriodContext factory reads the same ContextsViewModel binding, so both contexts are drawn
   * from one source binding.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public TerminalFragmentModule_ProvideAnalyticsContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public AnalyticsContext get() {
    return provideAnalyticsContext(module, contextsViewModelProvider.get());
  }

  public static TerminalFragmentModule_ProvideAnalyticsContextFactory create(
      TerminalFragmentModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new TerminalFragmentModule_ProvideAnalyticsContextFactory(module, contextsViewModelProvider);
  }

  public static AnalyticsContext provideAnalyticsContext(TerminalFragmentModule instance,
      ContextsViewModel contextsViewModel) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContext(contextsViewModel));
  }
}
