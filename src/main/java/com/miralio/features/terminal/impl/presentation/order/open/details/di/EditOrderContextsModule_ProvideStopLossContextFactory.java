/*
 * Supplies a StopLossContext that the module pulls out of the ContextsViewModel. On every get()
 * the ContextsViewModel provider is read first, then the module's provideStopLossContext is called
 * with that value, and a null result is rejected. Nothing is remembered between calls.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule.ContextsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrderContextsModule_ProvideStopLossContextFactory implements Factory<StopLossContext> {
  // The module whose provideStopLossContext is invoked on each get().
  public final EditOrderContextsModule module;

  // Source of the ContextsViewModel argument. It is read once per get().
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideStopLossContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public StopLossContext get() {
    // The view model must be obtained before the module call, since it is the module method's only
    // input.
    return provideStopLossContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideStopLossContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideStopLossContextFactory(module, contextsViewModelProvider);
  }

  public static StopLossContext provideStopLossContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // A null StopLossContext from the module becomes a NullPointerException here, before any
    // dependant receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideStopLossContext(contextsViewModel));
  }
}
