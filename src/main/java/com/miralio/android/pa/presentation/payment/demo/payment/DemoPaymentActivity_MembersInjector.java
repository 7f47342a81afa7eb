/*
 * Fills the dependency fields of a DemoPaymentActivity: the constructor or create() stores four
 * providers, and injectMembers later draws one value from each and writes it into the activity.
 * The fragment injector is written first, through DaggerProfileActivity_MembersInjector, and then
 * presenter, navigator and payment type are set by this class's static inject methods, in that
 * order. Each static inject method can also be called on its own with a ready value, which sets
 * just that one field without touching any provider.
 */
package com.miralio.android.pa.presentation.payment.demo.payment;

import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DemoPaymentActivity_MembersInjector implements MembersInjector<DemoPaymentActivity> {
  /**
   * Not written by this class; its value is handed to
   * DaggerProfileActivity_MembersInjector.injectFragmentInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<DemoPaymentPresenter> presenterProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<PaymentType> paymentTypeProvider;

  public DemoPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DemoPaymentPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<PaymentType> paymentTypeProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.paymentTypeProvider = paymentTypeProvider;
  }

  public static MembersInjector<DemoPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DemoPaymentPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<PaymentType> paymentTypeProvider) {
    return new DemoPaymentActivity_MembersInjector(injectorProvider, presenterProvider, navigatorProvider, paymentTypeProvider);
  }

  @Override
  public void injectMembers(DemoPaymentActivity instance) {
    // Each provider's get() runs just before its own write, so if one throws, the fields set
    // before it stay set and the fields after it stay unset.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPaymentType(instance, paymentTypeProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.demo.payment.DemoPaymentActivity.presenter")
  public static void injectPresenter(DemoPaymentActivity instance, DemoPaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.demo.payment.DemoPaymentActivity.navigator")
  public static void injectNavigator(DemoPaymentActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.demo.payment.DemoPaymentActivity.paymentType")
  public static void injectPaymentType(DemoPaymentActivity instance, PaymentType paymentType) {
    // A plain field write, so paymentType must stay a field reachable from this package under this
    // name and type; a null from the provider is stored unchanged.
    instance.paymentType = paymentType;
  }
}
