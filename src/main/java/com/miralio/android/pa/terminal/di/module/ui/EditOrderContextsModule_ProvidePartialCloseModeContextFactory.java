/*
 * Produces a PartialCloseModeContext by handing a ContextsViewModel to
 * EditOrderContextsModule.providePartialCloseModeContext. The constructor and create just keep the
 * module and the view-model provider. get resolves the view model and calls the static helper,
 * which rejects a null return from the module.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.trade.order.close.PartialCloseModeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvidePartialCloseModeContextFactory implements Factory<PartialCloseModeContext> {
  public final EditOrderContextsModule module;

  /**
   * Held as a Provider rather than a ready value, so building this factory does not require the
   * view model to exist yet.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvidePartialCloseModeContextFactory(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public PartialCloseModeContext get() {
    return providePartialCloseModeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvidePartialCloseModeContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvidePartialCloseModeContextFactory(module, contextsViewModelProvider);
  }

  public static PartialCloseModeContext providePartialCloseModeContext(
      EditOrderContextsModule instance, ContextsViewModel contextsViewModel) {
    // Throws NullPointerException when the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePartialCloseModeContext(contextsViewModel));
  }
}
