/*
 * Supplies the fragment-scoped AssetGroupContext from TerminalFragmentModule, which builds it out
 * of a ContextsViewModel. get resolves the view model and forwards it with the stored module to
 * the static provideAssetGroupContext. That method wraps the module call in a null check. create
 * and the constructor only store the module and the provider.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.context.AssetGroupContext;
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
public final class TerminalFragmentModule_ProvideAssetGroupContextFactory implements Factory<AssetGroupContext> {
  public final TerminalFragmentModule module;

  public final Provider<ContextsViewModel> modelProvider;

  public TerminalFragmentModule_ProvideAssetGroupContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssetGroupContext get() {
    // The provider runs on every call, and the module decides how the context is taken from the
    // view model.
    return provideAssetGroupContext(module, modelProvider.get());
  }

  public static TerminalFragmentModule_ProvideAssetGroupContextFactory create(
      TerminalFragmentModule module, Provider<ContextsViewModel> modelProvider) {
    return new TerminalFragmentModule_ProvideAssetGroupContextFactory(module, modelProvider);
  }

  public static AssetGroupContext provideAssetGroupContext(TerminalFragmentModule instance,
      ContextsViewModel model) {
    // Throws NullPointerException if the module returns null, keeping null out of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetGroupContext(model));
  }
}
