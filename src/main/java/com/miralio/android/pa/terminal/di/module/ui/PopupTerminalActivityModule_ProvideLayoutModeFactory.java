/*
 * Supplies the LayoutMode from PopupTerminalActivityModule.provideLayoutMode, which takes no
 * inputs, so the factory holds only the module.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ActivityScope tells the component to keep one LayoutMode per activity-scoped
 * component. This factory still calls the module on every get, so that caching happens outside it.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideLayoutModeFactory implements Factory<LayoutMode> {
  public final PopupTerminalActivityModule module;

  public PopupTerminalActivityModule_ProvideLayoutModeFactory(
      PopupTerminalActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutMode get() {
    return provideLayoutMode(module);
  }

  public static PopupTerminalActivityModule_ProvideLayoutModeFactory create(
      PopupTerminalActivityModule module) {
    return new PopupTerminalActivityModule_ProvideLayoutModeFactory(module);
  }

  public static LayoutMode provideLayoutMode(PopupTerminalActivityModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutMode());
  }
}
