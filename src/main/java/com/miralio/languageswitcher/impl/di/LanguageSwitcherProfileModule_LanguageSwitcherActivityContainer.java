/*
 * A Dagger module that registers the subcomponent dagger.android uses to inject
 * LanguageSwitcherActivityContainer instances.
 */
package com.miralio.languageswitcher.impl.di;

import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = LanguageSwitcherProfileModule_LanguageSwitcherActivityContainer.LanguageSwitcherActivityContainerSubcomponent.class
)
public abstract class LanguageSwitcherProfileModule_LanguageSwitcherActivityContainer {
  /**
   * It lists no modules of its own, so it can use only the bindings it inherits from its parent
   * component.
   */
  @Subcomponent
  public interface LanguageSwitcherActivityContainerSubcomponent extends AndroidInjector<LanguageSwitcherActivityContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSwitcherActivityContainer> {
    }
  }
}
