/*
 * Supplies the LayoutMode declared by NewsDetailsActivityModule, needing only the module itself.
 * get() delegates to the static provideLayoutMode, which throws if the module returns null. The
 * ActivityScope metadata leaves reuse of one value per activity to the owning component, since
 * this class stores no result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ActivityScope")
public final class NewsDetailsActivityModule_ProvideLayoutModeFactory implements Factory<LayoutMode> {
  public final NewsDetailsActivityModule module;

  public NewsDetailsActivityModule_ProvideLayoutModeFactory(NewsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutMode get() {
    return provideLayoutMode(module);
  }

  public static NewsDetailsActivityModule_ProvideLayoutModeFactory create(
      NewsDetailsActivityModule module) {
    return new NewsDetailsActivityModule_ProvideLayoutModeFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module; it adds the null check.
   */
  public static LayoutMode provideLayoutMode(NewsDetailsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutMode());
  }
}
