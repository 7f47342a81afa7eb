/*
 * Supplies an InstrumentContext taken from the module's ContextsViewModel. Each get() first
 * obtains the ContextsViewModel from its provider, then asks the module to derive the
 * InstrumentContext from it. A null result is rejected. Nothing is cached here, so repeated calls
 * repeat both steps.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule.ContextsViewModel;
import com.miralio.instrument.context.InstrumentContext;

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
public final class EditOrderContextsModule_ProvideInstrumentContextFactory implements Factory<InstrumentContext> {
  // The module instance that performs the derivation. It is held directly, not through a provider.
  public final EditOrderContextsModule module;

  // Source of the ContextsViewModel, which is read on every get() before the module is called.
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideInstrumentContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public InstrumentContext get() {
    // The view model is fetched first because the module method needs it as its only argument.
    return provideInstrumentContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideInstrumentContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideInstrumentContextFactory(module, contextsViewModelProvider);
  }

  public static InstrumentContext provideInstrumentContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // A null InstrumentContext from the module becomes a NullPointerException here instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentContext(contextsViewModel));
  }
}
