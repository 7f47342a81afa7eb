/*
 * Supplies the fragment-scoped TerminalStateContext by calling TerminalFragmentModule with a
 * ContextsViewModel. get reads the view model from its provider and hands it, with the module kept
 * since construction, to the static provideTerminalStateContext. That method fails fast on a null
 * return. The module instance is fixed for the factory's lifetime.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.context.TerminalStateContext;
import com.miralio.android.pa.terminal.di.module.ui.TerminalFragmentModule.ContextsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalFragmentModule_ProvideTerminalStateContextFactory implements Factory<TerminalStateContext> {
  public final TerminalFragmentModule module;

  public final Provider<ContextsViewModel> modelProvider;

  public TerminalFragmentModule_ProvideTerminalStateContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TerminalStateContext get() {
    // The view model comes from the provider on each call, then goes to the module for the state
    // context.
    return provideTerminalStateContext(module, modelProvider.get());
  }

  public static TerminalFragmentModule_ProvideTerminalStateContextFactory create(
      TerminalFragmentModule module, Provider<ContextsViewModel> modelProvider) {
    return new TerminalFragmentModule_ProvideTerminalStateContextFactory(module, modelProvider);
  }

  public static TerminalStateContext provideTerminalStateContext(TerminalFragmentModule instance,
      ContextsViewModel model) {
    // Null from the module makes checkNotNullFromProvides throw NullPointerException, so injected
    // code always receives a non-null context.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalStateContext(model));
  }
}
