/*
 * Injects VellaToFlowFragment with a child fragment injector and a VellaToRouterProvider. create()
 * stores the two providers. Each injectMembers() call resolves both and writes the results into
 * the fragment: the first through the base view-binding fragment's injector, the second by direct
 * assignment.
 */
package com.miralio.features.cymenex.presentation.flow.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.cymenex.presentation.common.routers.VellaToRouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the inherited child fragment injector and the routerProvider field. No qualifier applies,
 * so the plain VellaToRouterProvider binding is used.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VellaToFlowFragment_MembersInjector implements MembersInjector<VellaToFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // The doubled name comes from wrapping the fragment's routerProvider field in a javax Provider.
  // get() yields a VellaToRouterProvider object, not a Router.
  public final Provider<VellaToRouterProvider> routerProviderProvider;

  public VellaToFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VellaToRouterProvider> routerProviderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
  }

  public static MembersInjector<VellaToFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<VellaToRouterProvider> routerProviderProvider) {
    return new VellaToFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProviderProvider);
  }

  @Override
  public void injectMembers(VellaToFlowFragment instance) {
    // The child injector is set before the router provider. If the first get() throws, neither
    // field is assigned.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment.routerProvider")
  public static void injectRouterProvider(VellaToFlowFragment instance,
      VellaToRouterProvider routerProvider) {
    // The fragment's routerProvider field is written directly, so it must stay visible to this
    // package.
    instance.routerProvider = routerProvider;
  }
}
