/*
 * Fills the injected fields of an InformationExecutionModeFlowFragment from five Providers held by
 * this injector. injectMembers asks each Provider for a value once per call and writes the results
 * in a fixed order. The child fragment injector goes through the DaggerViewBindingDialogFragment
 * injector, and the RouterProvider and ViewModelFactory go through the
 * BaseExecutionModeFlowDialogFragment injector. The fragment's own router and analytics fields are
 * set last, through the static helpers below, which can also be called directly with values that
 * are already built.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment_MembersInjector;
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.routers.InformationExecutionModeFlowRouterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationExecutionModeFlowFragment_MembersInjector implements MembersInjector<InformationExecutionModeFlowFragment> {
  // Each Provider here is asked for a value on every injectMembers call, so whether fragments
  // share an object depends on how that Provider is bound, not on this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Not the same dependency as routerProvider: this one yields the flow-specific
  // InformationExecutionModeFlowRouterImpl stored in the fragment's router field, while
  // routerProvider yields the RouterProvider passed to the base-fragment injector.
  public final Provider<InformationExecutionModeFlowRouterImpl> routerProvider2;

  public final Provider<AppAnalytics> analyticsProvider;

  public InformationExecutionModeFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InformationExecutionModeFlowRouterImpl> routerProvider2,
      Provider<AppAnalytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider2 = routerProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InformationExecutionModeFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InformationExecutionModeFlowRouterImpl> routerProvider2,
      Provider<AppAnalytics> analyticsProvider) {
    return new InformationExecutionModeFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, routerProvider2, analyticsProvider);
  }

  @Override
  public void injectMembers(InformationExecutionModeFlowFragment instance) {
    // Fields handled by the base dialog-fragment injectors are written before the fragment's own
    // fields; if any Provider.get() throws, injection stops there and the fields written before it
    // stay set.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectRouterProvider(instance, routerProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // routerProvider2 feeds the router field, so swapping it with routerProvider would not
    // type-check.
    injectRouter(instance, routerProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Assigns the field directly, so the router field must be visible from this package; the
  // annotation names the exact field this helper writes.
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment.router")
  public static void injectRouter(InformationExecutionModeFlowFragment instance,
      InformationExecutionModeFlowRouterImpl router) {
    instance.router = router;
  }

  // Same direct assignment for the analytics field; no null check is made, so a null value is
  // stored as is.
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment.analytics")
  public static void injectAnalytics(InformationExecutionModeFlowFragment instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
