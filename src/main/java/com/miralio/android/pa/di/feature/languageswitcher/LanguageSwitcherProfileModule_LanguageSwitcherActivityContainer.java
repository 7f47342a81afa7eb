/*
 * Registers one subcomponent that injects members into a LanguageSwitcherActivityContainer, and
 * the module binds nothing itself. Its Factory inherits create from AndroidInjector.Factory, which
 * builds an injector for each container instance passed to it.
 */
package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = LanguageSwitcherProfileModule_LanguageSwitcherActivityContainer.LanguageSwitcherActivityContainerSubcomponent.class
)
public abstract class LanguageSwitcherProfileModule_LanguageSwitcherActivityContainer {

  @Subcomponent
  public interface LanguageSwitcherActivityContainerSubcomponent
      extends AndroidInjector<LanguageSwitcherActivityContainer> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSwitcherActivityContainer> {
    }
  }
}
