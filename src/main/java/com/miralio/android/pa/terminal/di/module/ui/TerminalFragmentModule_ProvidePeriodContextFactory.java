/*
 * Supplies the PeriodContext for the terminal fragment by passing the ContextsViewModel to the
 * module's providePeriodContext. Its FragmentScope metadata lets the component keep a single
 * PeriodContext per fragment scope, though this factory itself calls the module on every get().
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.TerminalFragmentModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class TerminalFragmentModule_ProvidePeriodContextFactory implements Factory<PeriodContext> {
  public final TerminalFragmentModule module;

  /**
   * This is the same ContextsViewModel binding that the AnalyticsContext factory uses, so both
   * contexts come from one source binding.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public TerminalFragmentModule_ProvidePeriodContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public PeriodContext get() {
    return providePeriodContext(module, contextsViewModelProvider.get());
  }

  public static TerminalFragmentModule_ProvidePeriodContextFactory create(
      TerminalFragmentModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new TerminalFragmentModule_ProvidePeriodContextFactory(module, contextsViewModelProvider);
  }

  public static PeriodContext providePeriodContext(TerminalFragmentModule instance,
      ContextsViewModel contextsViewModel) {
    // Non-null is enforced here; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodContext(contextsViewModel));
  }
}
