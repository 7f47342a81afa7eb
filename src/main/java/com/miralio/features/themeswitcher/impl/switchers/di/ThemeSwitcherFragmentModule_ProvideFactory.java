/*
 * Supplies ThemeSwitcherFragmentFactory.Options for Dagger by passing the current
 * ThemeSwitcherFragment to the provide method of the ThemeSwitcherFragmentModule singleton. get
 * reads the fragment from its provider and calls the static provide, which callers can also use
 * directly with a fragment they already hold.
 */
package com.miralio.features.themeswitcher.impl.switchers.di;

import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory;
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSwitcherFragmentModule_ProvideFactory implements Factory<ThemeSwitcherFragmentFactory.Options> {
  /**
   * Yields the ThemeSwitcherFragment being injected; the cast in get relies on the constructor's
   * typed parameter.
   */
  public final Provider fragmentProvider;

  public ThemeSwitcherFragmentModule_ProvideFactory(
      Provider<ThemeSwitcherFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ThemeSwitcherFragmentFactory.Options get() {
    return provide((ThemeSwitcherFragment) fragmentProvider.get());
  }

  public static ThemeSwitcherFragmentModule_ProvideFactory create(
      Provider<ThemeSwitcherFragment> fragmentProvider) {
    return new ThemeSwitcherFragmentModule_ProvideFactory(fragmentProvider);
  }

  public static ThemeSwitcherFragmentFactory.Options provide(ThemeSwitcherFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing Options fails at injection time.
    return Preconditions.checkNotNullFromProvides(ThemeSwitcherFragmentModule.INSTANCE.provide(fragment));
  }
}
