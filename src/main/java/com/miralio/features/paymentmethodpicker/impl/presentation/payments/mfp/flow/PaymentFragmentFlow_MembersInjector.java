/*
 * Fills a PaymentFragmentFlow with three dependencies taken from providers on each injectMembers
 * call. The child fragment injector goes through DaggerViewBindingFragment_MembersInjector. The
 * RouterProvider and the PaymentRouter are written straight into the fragment's routerProvider and
 * router fields by the two static helpers. The provider field names do not match the fragment
 * field names, so map them by type, not by name.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouter;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentFragmentFlow_MembersInjector implements MembersInjector<PaymentFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  /**
   * Supplies a RouterProvider. The doubled name marks a Provider of a type that is itself called
   * RouterProvider.
   */
  public final Provider<RouterProvider> routerProviderProvider;

  /**
   * Despite its name, this supplies the PaymentRouter that is written to the fragment's router
   * field, not to routerProvider.
   */
  public final Provider<PaymentRouter> routerProvider;

  public PaymentFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<RouterProvider> routerProviderProvider, Provider<PaymentRouter> routerProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.routerProviderProvider = routerProviderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<RouterProvider> routerProviderProvider, Provider<PaymentRouter> routerProvider) {
    return new PaymentFragmentFlow_MembersInjector(dispatchingAndroidInjector, routerProviderProvider, routerProvider);
  }

  @Override
  public void injectMembers(PaymentFragmentFlow instance) {
    // The child fragment injector is set first, and then the two router fields are set in
    // declaration order.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    // Fetched separately from the RouterProvider. Nothing here ties this PaymentRouter to the
    // router that RouterProvider might supply.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow.routerProvider")
  public static void injectRouterProvider(PaymentFragmentFlow instance,
      RouterProvider routerProvider) {
    // A plain field write with no null check, so the target field must be visible outside its
    // class.
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow.router")
  public static void injectRouter(PaymentFragmentFlow instance, PaymentRouter router) {
    // The same as above for the router field. Calling it alone leaves routerProvider and the
    // injector unset.
    instance.router = router;
  }
}
