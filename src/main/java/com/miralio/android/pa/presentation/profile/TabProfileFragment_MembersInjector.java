/*
 * Fills the injected fields of a TabProfileFragment: the constructor or create() stores five
 * providers, and injectMembers draws one value from each and writes it into the fragment. The
 * child fragment injector is set through DaggerViewBindingFragment_MembersInjector before the
 * fields owned here. Those fields follow in a fixed order: view model factory, navigator, config
 * and profile. Each static inject method is a plain field write, so those fields must stay
 * reachable from this package under the same names and types, and any one of them can be set alone
 * by calling its method with a ready value.
 */
package com.miralio.android.pa.presentation.profile;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.model.Profile;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TabProfileFragment_MembersInjector implements MembersInjector<TabProfileFragment> {
  /**
   * Used only for the child fragment injector, which DaggerViewBindingFragment_MembersInjector
   * writes; no method in this class sets it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppConfig> configProvider;

  /**
   * The Profile is read from its provider on every injectMembers call, so the fragment gets
   * whatever value the provider yields at injection time; this class holds no Profile itself.
   */
  public final Provider<Profile> profileProvider;

  public TabProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider, Provider<Profile> profileProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<TabProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider, Provider<Profile> profileProvider) {
    return new TabProfileFragment_MembersInjector(childInjectorProvider, factoryProvider, navigatorProvider, configProvider, profileProvider);
  }

  @Override
  public void injectMembers(TabProfileFragment instance) {
    // If a provider throws at this or any later step, injection stops there and the fields after
    // it stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectProfile(instance, profileProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.TabProfileFragment.factory")
  public static void injectFactory(TabProfileFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.TabProfileFragment.navigator")
  public static void injectNavigator(TabProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.TabProfileFragment.config")
  public static void injectConfig(TabProfileFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.TabProfileFragment.profile")
  public static void injectProfile(TabProfileFragment instance, Profile profile) {
    instance.profile = profile;
  }
}
