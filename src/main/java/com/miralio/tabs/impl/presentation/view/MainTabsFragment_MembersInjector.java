/*
 * Sets the injected fields of a MainTabsFragment from four providers. injectMembers() hands the
 * child fragment injector to the base-class injector, then assigns the view model factory, the
 * tabs container fragment factory and the top-level tab factory through three static helpers, each
 * writing one field directly. Every call fetches fresh values, so repeating it replaces all four
 * references.
 */
package com.miralio.tabs.impl.presentation.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory;
import com.miralio.tabscontainer.features.api.TabsContainerFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TabsContainerFragmentFactory> tabsContainerFragmentFactoryProvider;

  public final Provider<TopLevelTabFactory> topLevelTabFactoryProvider;

  // Providers are stored as given; a null one is only noticed as a NullPointerException during
  // injectMembers().
  public MainTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TabsContainerFragmentFactory> tabsContainerFragmentFactoryProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tabsContainerFragmentFactoryProvider = tabsContainerFragmentFactoryProvider;
    this.topLevelTabFactoryProvider = topLevelTabFactoryProvider;
  }

  public static MembersInjector<MainTabsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TabsContainerFragmentFactory> tabsContainerFragmentFactoryProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    return new MainTabsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, tabsContainerFragmentFactoryProvider, topLevelTabFactoryProvider);
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    // The base fragment's field is filled before this class's own fields, in supertype-first
    // order. The writes touch distinct fields, so their order affects only the sequence in which
    // the providers are queried.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTabsContainerFragmentFactory(instance, tabsContainerFragmentFactoryProvider.get());
    injectTopLevelTabFactory(instance, topLevelTabFactoryProvider.get());
  }

  // Each helper is public and static so another injector can reuse it. It writes the field
  // directly, which requires the field to be visible from this package, and
  // @InjectedFieldSignature names that field.
  @InjectedFieldSignature("com.miralio.tabs.impl.presentation.view.MainTabsFragment.viewModelFactory")
  public static void injectViewModelFactory(MainTabsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.tabs.impl.presentation.view.MainTabsFragment.tabsContainerFragmentFactory")
  public static void injectTabsContainerFragmentFactory(MainTabsFragment instance,
      TabsContainerFragmentFactory tabsContainerFragmentFactory) {
    instance.tabsContainerFragmentFactory = tabsContainerFragmentFactory;
  }

  // The same TopLevelTabFactory type is also passed to MainTabsViewModel, which additionally takes
  // the distinct TopLevelTabsFactory type; the two names differ by one letter.
  @InjectedFieldSignature("com.miralio.tabs.impl.presentation.view.MainTabsFragment.topLevelTabFactory")
  public static void injectTopLevelTabFactory(MainTabsFragment instance,
      TopLevelTabFactory topLevelTabFactory) {
    instance.topLevelTabFactory = topLevelTabFactory;
  }
}
