/*
 * Supplies a BackgroundWrapperListItemFactory by calling the no-argument
 * ApplicationModule.provideBackgroundWrapperListItemFactory, and throws NullPointerException if it
 * returns null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Reusable scope is recorded as metadata only. This class keeps nothing between calls, so the
 * module method runs on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBackgroundWrapperListItemFactoryFactory implements Factory<BackgroundWrapperListItemFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundWrapperListItemFactoryFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BackgroundWrapperListItemFactory get() {
    return provideBackgroundWrapperListItemFactory(module);
  }

  public static ApplicationModule_ProvideBackgroundWrapperListItemFactoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundWrapperListItemFactoryFactory(module);
  }

  /**
   * Static entry that takes only the module. get() delegates to it, so both paths share the same
   * null check.
   */
  public static BackgroundWrapperListItemFactory provideBackgroundWrapperListItemFactory(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundWrapperListItemFactory());
  }
}
