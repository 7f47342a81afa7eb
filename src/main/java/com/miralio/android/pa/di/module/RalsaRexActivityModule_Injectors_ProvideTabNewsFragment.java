/*
 * Registers a Dagger subcomponent so AndroidInjector can inject TabNewsFragment, adding
 * TabNewsFragmentModule to the parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.tabs.news.TabNewsFragment;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideTabNewsFragment.TabNewsFragmentSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabNewsFragment {
  /**
   * FragmentScope bindings from TabNewsFragmentModule are held once per subcomponent, which means
   * once per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TabNewsFragmentModule.class)
  public interface TabNewsFragmentSubcomponent extends AndroidInjector<TabNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabNewsFragment> {
    }
  }
}
