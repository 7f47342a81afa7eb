/*
 * Supplies the fragment-scoped ZoomOutContext by having TerminalFragmentModule derive it from a
 * ContextsViewModel. get resolves the view model and passes it, with the stored module, to the
 * static provideZoomOutContext. That method rejects a null module result. No value is kept between
 * calls.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.context.ZoomOutContext;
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
public final class TerminalFragmentModule_ProvideZoomOutContextFactory implements Factory<ZoomOutContext> {
  public final TerminalFragmentModule module;

  public final Provider<ContextsViewModel> modelProvider;

  public TerminalFragmentModule_ProvideZoomOutContextFactory(TerminalFragmentModule module,
      Provider<ContextsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZoomOutContext get() {
    // The view model is fetched fresh from its provider each time before the module is asked for
    // the zoom-out context.
    return provideZoomOutContext(module, modelProvider.get());
  }

  public static TerminalFragmentModule_ProvideZoomOutContextFactory create(
      TerminalFragmentModule module, Provider<ContextsViewModel> modelProvider) {
    return new TerminalFragmentModule_ProvideZoomOutContextFactory(module, modelProvider);
  }

  public static ZoomOutContext provideZoomOutContext(TerminalFragmentModule instance,
      ContextsViewModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideZoomOutContext(model));
  }
}
