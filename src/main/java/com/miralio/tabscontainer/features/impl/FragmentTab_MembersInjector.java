/*
 * Fills the injected fields of an already created FragmentTab. injectMembers first passes the
 * child fragment injector to the base-fragment injector. It then sets the navigation provider and
 * the tabs container controller through this class's static inject methods. Those static methods
 * can also be called on their own to set just one field.
 */
package com.miralio.tabscontainer.features.impl;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.navigation.api.NavigationProvider;
import com.miralio.tabscontainer.features.api.TabsContainerController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentTab_MembersInjector implements MembersInjector<FragmentTab> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves values from the
   * graph at that moment. Injecting the same fragment twice overwrites its fields.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<NavigationProvider> navigationProvider;

  public final Provider<TabsContainerController> tabsControllerProvider;

  public FragmentTab_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NavigationProvider> navigationProvider,
      Provider<TabsContainerController> tabsControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.tabsControllerProvider = tabsControllerProvider;
  }

  public static MembersInjector<FragmentTab> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NavigationProvider> navigationProvider,
      Provider<TabsContainerController> tabsControllerProvider) {
    return new FragmentTab_MembersInjector(childFragmentInjectorProvider, navigationProvider, tabsControllerProvider);
  }

  @Override
  public void injectMembers(FragmentTab instance) {
    // The inherited childFragmentInjector field is set first, through the base class's injector,
    // and then FragmentTab's own two fields. Each provider's get() runs once per injectMembers
    // call.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigationProvider(instance, navigationProvider.get());
    injectTabsController(instance, tabsControllerProvider.get());
  }

  /**
   * Assigns the field directly, so FragmentTab.navigationProvider must not be private. The
   * annotation names that field, and the value, even null, is stored as given.
   */
  @InjectedFieldSignature("com.miralio.tabscontainer.features.impl.FragmentTab.navigationProvider")
  public static void injectNavigationProvider(FragmentTab instance,
      NavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  /**
   * Same direct assignment for tabsController. No check is made against a previous value, so a
   * second injection replaces it.
   */
  @InjectedFieldSignature("com.miralio.tabscontainer.features.impl.FragmentTab.tabsController")
  public static void injectTabsController(FragmentTab instance,
      TabsContainerController tabsController) {
    instance.tabsController = tabsController;
  }
}
