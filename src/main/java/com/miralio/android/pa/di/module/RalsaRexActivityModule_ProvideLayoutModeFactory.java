/*
 * Dagger factory that supplies LayoutMode directly from RalsaRexActivityModule.provideLayoutMode,
 * with no dependencies besides the module. It is tagged ActivityScope, but get() caches nothing
 * and calls the module every time; the component decides whether the value is shared per activity.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideLayoutModeFactory implements Factory<LayoutMode> {
  public final RalsaRexActivityModule module;

  public RalsaRexActivityModule_ProvideLayoutModeFactory(RalsaRexActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutMode get() {
    return provideLayoutMode(module);
  }

  public static RalsaRexActivityModule_ProvideLayoutModeFactory create(
      RalsaRexActivityModule module) {
    return new RalsaRexActivityModule_ProvideLayoutModeFactory(module);
  }

  /**
   * Rejects a null LayoutMode with NullPointerException.
   */
  public static LayoutMode provideLayoutMode(RalsaRexActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutMode());
  }
}
