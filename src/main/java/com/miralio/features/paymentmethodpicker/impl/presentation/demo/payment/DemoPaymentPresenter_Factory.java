/*
 * Creates DemoPaymentPresenter from six dependencies: a PaymentType, a String name,
 * ChangeDemoBalance, GetAccount, AppAnalytics and RefreshDataServiceRepository. create stores the
 * providers. get() resolves every one of them on each call and passes the results in constructor
 * order to newInstance, which returns a new presenter each time. The QualifierMetadata entry
 * records that the javax.inject.Named qualifier appears among the constructor's dependencies.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment;

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository;
import com.miralio.android.pa.domain.interactor.account.GetAccount;
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance;
import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.commons.analytics.api.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DemoPaymentPresenter_Factory implements Factory<DemoPaymentPresenter> {
  public final Provider<PaymentType> paymentTypeProvider;

  // Passed unchanged as the constructor's second argument; this factory does no check for empty or
  // null strings.
  public final Provider<String> nameProvider;

  public final Provider<ChangeDemoBalance> changeDemoBalanceProvider;

  public final Provider<GetAccount> getAccountProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider;

  public DemoPaymentPresenter_Factory(Provider<PaymentType> paymentTypeProvider,
      Provider<String> nameProvider, Provider<ChangeDemoBalance> changeDemoBalanceProvider,
      Provider<GetAccount> getAccountProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    this.paymentTypeProvider = paymentTypeProvider;
    this.nameProvider = nameProvider;
    this.changeDemoBalanceProvider = changeDemoBalanceProvider;
    this.getAccountProvider = getAccountProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.refreshDataServiceRepositoryProvider = refreshDataServiceRepositoryProvider;
  }

  @Override
  public DemoPaymentPresenter get() {
    // Arguments are resolved left to right, so a failure in an early provider, such as the payment
    // type, stops the later ones from being requested, including the analytics and refresh
    // repository.
    return newInstance(paymentTypeProvider.get(), nameProvider.get(), changeDemoBalanceProvider.get(), getAccountProvider.get(), appAnalyticsProvider.get(), refreshDataServiceRepositoryProvider.get());
  }

  public static DemoPaymentPresenter_Factory create(Provider<PaymentType> paymentTypeProvider,
      Provider<String> nameProvider, Provider<ChangeDemoBalance> changeDemoBalanceProvider,
      Provider<GetAccount> getAccountProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    return new DemoPaymentPresenter_Factory(paymentTypeProvider, nameProvider, changeDemoBalanceProvider, getAccountProvider, appAnalyticsProvider, refreshDataServiceRepositoryProvider);
  }

  // Argument order must match the presenter's constructor exactly: the payment type and name come
  // first, then the four collaborators. Only one parameter is a String, so swapping it with any
  // other parameter would fail to compile.
  public static DemoPaymentPresenter newInstance(PaymentType paymentType, String name,
      ChangeDemoBalance changeDemoBalance, GetAccount getAccount, AppAnalytics appAnalytics,
      RefreshDataServiceRepository refreshDataServiceRepository) {
    return new DemoPaymentPresenter(paymentType, name, changeDemoBalance, getAccount, appAnalytics, refreshDataServiceRepository);
  }
}
