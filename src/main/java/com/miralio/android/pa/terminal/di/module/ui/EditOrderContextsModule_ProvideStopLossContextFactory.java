/*
 * Produces a StopLossContext by giving a ContextsViewModel to
 * EditOrderContextsModule.provideStopLossContext. The module is held directly, while the view
 * model is fetched from its provider on every get. The static helper then calls the module and
 * throws NullPointerException if it returns null.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.context.StopLossContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideStopLossContextFactory implements Factory<StopLossContext> {
  /**
   * get calls a method on this module, so a null module fails with NullPointerException at the
   * first get.
   */
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideStopLossContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public StopLossContext get() {
    return provideStopLossContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideStopLossContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideStopLossContextFactory(module, contextsViewModelProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and a
   * ContextsViewModel; the null check still applies.
   */
  public static StopLossContext provideStopLossContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideStopLossContext(contextsViewModel));
  }
}
