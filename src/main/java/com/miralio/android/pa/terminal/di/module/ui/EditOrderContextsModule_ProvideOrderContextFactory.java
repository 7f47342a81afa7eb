/*
 * Produces an OrderContext from a ContextsViewModel by delegating to
 * EditOrderContextsModule.provideOrderContext. get pulls the view model from its provider. The
 * static provideOrderContext then calls the module and turns a null result into a
 * NullPointerException.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.context.OrderContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideOrderContextFactory implements Factory<OrderContext> {
  public final EditOrderContextsModule module;

  /**
   * Read again on every get, so the returned OrderContext reflects whichever ContextsViewModel the
   * provider yields at that call.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOrderContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OrderContext get() {
    return provideOrderContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOrderContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    // Only stores its arguments; no provider is queried until get is called.
    return new EditOrderContextsModule_ProvideOrderContextFactory(module, contextsViewModelProvider);
  }

  public static OrderContext provideOrderContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderContext(contextsViewModel));
  }
}
