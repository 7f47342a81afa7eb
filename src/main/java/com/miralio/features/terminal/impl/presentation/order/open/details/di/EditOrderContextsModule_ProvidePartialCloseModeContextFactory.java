/*
 * Supplies the PartialCloseModeContext that the partial-close view model factory depends on. It is
 * obtained by asking the module to extract it from the ContextsViewModel. get() reads the
 * ContextsViewModel provider, calls providePartialCloseModeContext with the value, and checks the
 * result for null. No value is cached, so each injection repeats the lookup.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext;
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
public final class EditOrderContextsModule_ProvidePartialCloseModeContextFactory implements Factory<PartialCloseModeContext> {
  // Module instance that holds providePartialCloseModeContext. The factory calls it on every
  // get().
  public final EditOrderContextsModule module;

  // Yields the ContextsViewModel passed to the module. It is read on each get(), never at
  // construction.
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvidePartialCloseModeContextFactory(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public PartialCloseModeContext get() {
    // Both steps run on every call. Any sharing of one context across consumers comes from the
    // ContextsViewModel provider or from the module, not from here.
    return providePartialCloseModeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvidePartialCloseModeContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvidePartialCloseModeContextFactory(module, contextsViewModelProvider);
  }

  public static PartialCloseModeContext providePartialCloseModeContext(
      EditOrderContextsModule instance, ContextsViewModel contextsViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, stopping
    // injection at this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePartialCloseModeContext(contextsViewModel));
  }
}
