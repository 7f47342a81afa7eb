/*
 * Registers with Dagger the subcomponent that performs member injection into
 * TabsContainerFragment; the module declares no bindings of its own.
 */
package com.miralio.tabscontainer.features.impl.di;

import com.miralio.tabscontainer.features.impl.TabsContainerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = TabsProfileModule_BindTabsSwitcherFragment.TabsContainerFragmentSubcomponent.class
)
public abstract class TabsProfileModule_BindTabsSwitcherFragment {
  @Subcomponent
  public interface TabsContainerFragmentSubcomponent extends AndroidInjector<TabsContainerFragment> {
    /**
     * dagger.android uses this factory to create an injector for each fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabsContainerFragment> {
    }
  }
}
