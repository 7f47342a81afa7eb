/*
 * Fills the injectable fields of a DemoPaymentActivity the caller has already created; it does not
 * construct the activity. injectMembers resolves three providers on each call and writes the
 * fragment injector, then the presenter, then the payment type into the given instance. The static
 * inject methods assign fields directly, so the presenter and paymentType fields on the activity
 * must stay accessible from this package. Making them private would break these assignments.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment;

import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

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
public final class DemoPaymentActivity_MembersInjector implements MembersInjector<DemoPaymentActivity> {
  // Its value is not written by a method of this class but passed to
  // DaggerProfileActivity_MembersInjector.injectFragmentInjector, which sets it.
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<DemoPaymentPresenter> presenterProvider;

  public final Provider<PaymentType> paymentTypeProvider;

  public DemoPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<DemoPaymentPresenter> presenterProvider, Provider<PaymentType> paymentTypeProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.paymentTypeProvider = paymentTypeProvider;
  }

  public static MembersInjector<DemoPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<DemoPaymentPresenter> presenterProvider, Provider<PaymentType> paymentTypeProvider) {
    return new DemoPaymentActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, paymentTypeProvider);
  }

  @Override
  public void injectMembers(DemoPaymentActivity instance) {
    // Each call asks every provider again, so injecting the same activity twice replaces all three
    // fields with whatever the providers return the second time.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPaymentType(instance, paymentTypeProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity.presenter")
  public static void injectPresenter(DemoPaymentActivity instance, DemoPaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity.paymentType")
  public static void injectPaymentType(DemoPaymentActivity instance, PaymentType paymentType) {
    instance.paymentType = paymentType;
  }
}
