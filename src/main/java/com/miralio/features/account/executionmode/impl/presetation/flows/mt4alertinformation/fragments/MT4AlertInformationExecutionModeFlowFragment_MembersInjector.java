/*
 * Populates the injected fields of an MT4AlertInformationExecutionModeFlowFragment using five
 * Providers captured at construction. On each injectMembers call, every Provider is asked for one
 * value. The child fragment injector is handed to the DaggerViewBindingDialogFragment injector,
 * then the RouterProvider and ViewModelFactory to the BaseExecutionModeFlowDialogFragment
 * injector. Only after that are the fragment's own router and analytics fields assigned through
 * injectRouter and injectAnalytics. Those two static helpers write fields directly and can be used
 * on their own when the values already exist.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment_MembersInjector;
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.routers.MT4AlertInformationExecutionModeFlowRouterImpl;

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
public final class MT4AlertInformationExecutionModeFlowFragment_MembersInjector implements MembersInjector<MT4AlertInformationExecutionModeFlowFragment> {
  // Providers are stored rather than resolved up front; values are fetched only inside
  // injectMembers, once per injected fragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies MT4AlertInformationExecutionModeFlowRouterImpl for the fragment's router field; it is
  // separate from routerProvider, whose RouterProvider goes to the base-fragment injector.
  public final Provider<MT4AlertInformationExecutionModeFlowRouterImpl> routerProvider2;

  public final Provider<AppAnalytics> analyticsProvider;

  public MT4AlertInformationExecutionModeFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MT4AlertInformationExecutionModeFlowRouterImpl> routerProvider2,
      Provider<AppAnalytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider2 = routerProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MT4AlertInformationExecutionModeFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MT4AlertInformationExecutionModeFlowRouterImpl> routerProvider2,
      Provider<AppAnalytics> analyticsProvider) {
    return new MT4AlertInformationExecutionModeFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, routerProvider2, analyticsProvider);
  }

  @Override
  public void injectMembers(MT4AlertInformationExecutionModeFlowFragment instance) {
    // The order puts base dialog-fragment fields first and the fragment's own fields last; an
    // exception from any Provider.get() aborts the remaining steps and leaves the earlier
    // assignments in place.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectRouterProvider(instance, routerProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // routerProvider2 feeds the router field, and the types keep the two router Providers from
    // being swapped.
    injectRouter(instance, routerProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the router field directly, which requires that field to be accessible from this
  // package; the annotation records the targeted field.
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment.router")
  public static void injectRouter(MT4AlertInformationExecutionModeFlowFragment instance,
      MT4AlertInformationExecutionModeFlowRouterImpl router) {
    instance.router = router;
  }

  // Stores the AppAnalytics value in the analytics field without checking it, so null is written
  // unchanged.
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment.analytics")
  public static void injectAnalytics(MT4AlertInformationExecutionModeFlowFragment instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
