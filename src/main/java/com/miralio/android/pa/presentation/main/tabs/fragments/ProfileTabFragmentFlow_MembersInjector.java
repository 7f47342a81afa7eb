/*
 * Fills the dependency fields of a ProfileTabFragmentFlow that Android has already created, since
 * fragments are not built through an injected constructor. Every injectMembers call reads the
 * three providers once. The child fragment injector is handed to the base
 * DaggerViewBindingFragment injector. The tab router and navigation provider are handed to the two
 * static setters here, which assign fields that must be accessible within the package.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments;

import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.navigation.api.NavigationProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ProfileTabFragmentFlow}.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProfileTabFragmentFlow_MembersInjector implements MembersInjector<ProfileTabFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<NavigationProvider> navigationProviderProvider;

  public ProfileTabFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TabRouter> tabRouterProvider, Provider<NavigationProvider> navigationProviderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  public static MembersInjector<ProfileTabFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TabRouter> tabRouterProvider, Provider<NavigationProvider> navigationProviderProvider) {
    // Just captures the providers. None of them is queried until injectMembers is called on a
    // fragment.
    return new ProfileTabFragmentFlow_MembersInjector(childFragmentInjectorProvider, tabRouterProvider, navigationProviderProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragmentFlow instance) {
    // The base class's setter owns the inherited childFragmentInjector field, so only the fields
    // that ProfileTabFragmentFlow declares are written here.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTabRouterImpl(instance, tabRouterProvider.get());
    // The three writes do not read one another, so their order matters only if one provider's
    // get() depends on another.
    injectNavigationProviderImpl(instance, navigationProviderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.tabs.fragments.ProfileTabFragmentFlow.navigationProviderImpl")
  public static void injectNavigationProviderImpl(ProfileTabFragmentFlow instance,
      NavigationProvider navigationProviderImpl) {
    instance.navigationProviderImpl = navigationProviderImpl;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.tabs.fragments.ProfileTabFragmentFlow.tabRouterImpl")
  public static void injectTabRouterImpl(ProfileTabFragmentFlow instance, TabRouter tabRouterImpl) {
    // Stores the value unchanged, null included.
    instance.tabRouterImpl = tabRouterImpl;
  }
}
