/*
 * Sets the injected fields on an existing TabsContainerFragment. injectMembers resolves the child
 * fragment injector and hands it to the base fragment's injector. It then resolves the
 * TabsContainerController and assigns it through injectTabsContainerController. Both values come
 * from Providers held since construction, so they are read at injection time rather than when this
 * injector is built.
 */
package com.miralio.tabscontainer.features.impl;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.tabscontainer.features.api.TabsContainerController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TabsContainerFragment_MembersInjector implements MembersInjector<TabsContainerFragment> {
  /**
   * Final and set only by the constructor. The provider is dereferenced on every injectMembers
   * call, so a null provider fails at injection rather than at construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TabsContainerController> tabsContainerControllerProvider;

  public TabsContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TabsContainerController> tabsContainerControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tabsContainerControllerProvider = tabsContainerControllerProvider;
  }

  public static MembersInjector<TabsContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TabsContainerController> tabsContainerControllerProvider) {
    return new TabsContainerFragment_MembersInjector(childFragmentInjectorProvider, tabsContainerControllerProvider);
  }

  @Override
  public void injectMembers(TabsContainerFragment instance) {
    // Base-class state is injected before the fragment's own field, the same order the FragmentTab
    // injector uses.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTabsContainerController(instance, tabsContainerControllerProvider.get());
  }

  /**
   * Writes the controller straight into the fragment's field, so that field must be visible within
   * this package. The annotation records which field this method fills, and any earlier value is
   * overwritten.
   */
  @InjectedFieldSignature("com.miralio.tabscontainer.features.impl.TabsContainerFragment.tabsContainerController")
  public static void injectTabsContainerController(TabsContainerFragment instance,
      TabsContainerController tabsContainerController) {
    instance.tabsContainerController = tabsContainerController;
  }
}
