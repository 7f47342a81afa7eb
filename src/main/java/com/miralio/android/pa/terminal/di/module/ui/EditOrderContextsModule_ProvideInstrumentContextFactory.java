/*
 * Produces an InstrumentContext by asking EditOrderContextsModule to derive it from a
 * ContextsViewModel. get first resolves the view model from its provider. The static helper then
 * passes it to the module and throws NullPointerException if the module returns null. The other
 * context factories in this package follow the same pattern, each with its own module method.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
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
public final class EditOrderContextsModule_ProvideInstrumentContextFactory implements Factory<InstrumentContext> {
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideInstrumentContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public InstrumentContext get() {
    // The view model is resolved before the module is called, so a failure while building
    // ContextsViewModel surfaces here before any InstrumentContext code runs.
    return provideInstrumentContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideInstrumentContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideInstrumentContextFactory(module, contextsViewModelProvider);
  }

  public static InstrumentContext provideInstrumentContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentContext(contextsViewModel));
  }
}
