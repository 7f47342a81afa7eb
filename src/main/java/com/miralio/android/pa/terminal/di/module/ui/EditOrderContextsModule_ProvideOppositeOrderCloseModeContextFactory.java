/*
 * Produces an OppositeOrderCloseModeContext by handing a ContextsViewModel to the module's
 * provideOppositeOrderCloseModeContext. The view model is resolved from its provider on each get.
 * The static helper wraps the module call in Preconditions.checkNotNullFromProvides, so a null
 * from the module becomes a NullPointerException rather than a null binding.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.trade.order.close.OppositeOrderCloseModeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory implements Factory<OppositeOrderCloseModeContext> {
  /**
   * The factory never replaces this module, so every context it builds comes from the same module
   * object.
   */
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OppositeOrderCloseModeContext get() {
    return provideOppositeOrderCloseModeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory(module, contextsViewModelProvider);
  }

  public static OppositeOrderCloseModeContext provideOppositeOrderCloseModeContext(
      EditOrderContextsModule instance, ContextsViewModel contextsViewModel) {
    // Can be called directly with an existing view model, which bypasses the provider but keeps
    // the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideOppositeOrderCloseModeContext(contextsViewModel));
  }
}
