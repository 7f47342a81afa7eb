/*
 * Fills the injectable fields of a TabAnalyticsFragment from two providers. A component calls
 * create once with both providers, then calls injectMembers for each fragment instance. Each
 * injection first sets the child-fragment injector through the shared base-class injector, then
 * writes the view-model factory straight into the fragment's own field. Providers are read at
 * injection time, not at construction, so whether fragments share objects depends on each
 * provider's scoping.
 */
package com.miralio.signals.presentation.list;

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
public final class TabAnalyticsFragment_MembersInjector implements MembersInjector<TabAnalyticsFragment> {
  /**
   * Feeds the base-class child-fragment injector field, which is set through the base class's own
   * static helper rather than directly here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public TabAnalyticsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry used by the component; it only stores the providers and reads none of them, so
   * building the injector has no side effects.
   */
  public static MembersInjector<TabAnalyticsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new TabAnalyticsFragment_MembersInjector(injectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TabAnalyticsFragment instance) {
    // Base-class state is set before the subclass field, matching the order used by the other
    // injectors in this package.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; the annotation names the exact field
   * this writes, which must stay non-private for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.list.TabAnalyticsFragment.factory")
  public static void injectFactory(TabAnalyticsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
