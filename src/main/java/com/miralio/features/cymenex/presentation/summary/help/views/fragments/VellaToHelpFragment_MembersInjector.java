/*
 * Fills the injected members of a VellaToHelpFragment. injectMembers first hands the
 * child-fragment injector to DaggerViewBindingFragment's injector, then sets the fragment's
 * factory and router fields from their providers. Each static inject method assigns one field and
 * can be called on its own. create only wraps the three providers in a new injector.
 */
package com.miralio.features.cymenex.presentation.summary.help.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VellaToHelpFragment_MembersInjector implements MembersInjector<VellaToHelpFragment> {
  /**
   * One provider per injected member. None is read until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<CymeNexRouter> routerProvider;

  public VellaToHelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CymeNexRouter> routerProvider) {
    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(VellaToHelpFragment instance) {
    // The base-class member is set before this fragment's own fields. Each provider's get() is
    // called once per injectMembers call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<VellaToHelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CymeNexRouter> routerProvider) {
    return new VellaToHelpFragment_MembersInjector(injectorProvider, factoryProvider, routerProvider);
  }

  /**
   * Assigns the field directly, so VellaToHelpFragment.factory must not be private. The
   * annotation string names that field and has to change with any rename.
   */
  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment.factory")
  public static void injectFactory(VellaToHelpFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct write as injectFactory, so VellaToHelpFragment.router must stay non-private and
   * this string must track its name.
   */
  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment.router")
  public static void injectRouter(VellaToHelpFragment instance, CymeNexRouter router) {
    instance.router = router;
  }
}
