/*
 * Builds PaymentViewModel instances for Dagger from twelve javax.inject.Provider handles, one for
 * each constructor dependency. The constructor and the static create method only store the
 * providers, and nothing is resolved until get() is called. Each get() call asks every provider
 * for its value in constructor order and hands the results to newInstance, which calls the
 * PaymentViewModel constructor. newInstance can also be called directly with values already in
 * hand, skipping the providers.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.PaymentDownloadFile;
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64.PaymentDownloadBase64File;
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile.UpdateProfileUseCase;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder.UriEncoder;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings.PaymentStringsProvider;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProvider;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics.PaymentAnalytics;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouter;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Supplies the OperationPayment passed as the first constructor argument; the order of these
   * fields mirrors the argument order used in get() and newInstance.
   */
  public final Provider<OperationPayment> paymentProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<PaymentRouter> routerProvider;

  public final Provider<PaymentAnalytics> analyticsProvider;

  /**
   * Despite its general name, this field supplies a PaymentsUrlProvider, which is a different type
   * from the MfpUrlProvider held in mfpUrlProvider; each goes into its own argument slot.
   */
  public final Provider<PaymentsUrlProvider> urlProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PaymentDownloadFile> downloadFileProvider;

  public final Provider<PaymentStringsProvider> stringsProvider;

  public final Provider<PaymentDownloadBase64File> downloadBase64FileProvider;

  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<UriEncoder> uriEncoderProvider;

  public final Provider<MfpUrlProvider> mfpUrlProvider;

  /**
   * Only stores the twelve providers and calls none of them, so the factory can be built before
   * its dependencies are ready; a null provider is not rejected here and would only fail later as
   * a NullPointerException in get().
   */
  public PaymentViewModel_Factory(Provider<OperationPayment> paymentProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PaymentRouter> routerProvider, Provider<PaymentAnalytics> analyticsProvider,
      Provider<PaymentsUrlProvider> urlProvider, Provider<Gson> gsonProvider,
      Provider<PaymentDownloadFile> downloadFileProvider,
      Provider<PaymentStringsProvider> stringsProvider,
      Provider<PaymentDownloadBase64File> downloadBase64FileProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UriEncoder> uriEncoderProvider, Provider<MfpUrlProvider> mfpUrlProvider) {
    this.paymentProvider = paymentProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.stringsProvider = stringsProvider;
    this.downloadBase64FileProvider = downloadBase64FileProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.uriEncoderProvider = uriEncoderProvider;
    this.mfpUrlProvider = mfpUrlProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call resolves all twelve providers again and constructs a fresh PaymentViewModel;
    // whether the dependencies themselves are shared across calls is up to each provider. Java
    // evaluates the arguments left to right, so if one provider throws, the later ones are never
    // asked and no view model is made.
    return newInstance(paymentProvider.get(), dispatchersProvider.get(), routerProvider.get(), analyticsProvider.get(), urlProvider.get(), gsonProvider.get(), downloadFileProvider.get(), stringsProvider.get(), downloadBase64FileProvider.get(), updateProfileUseCaseProvider.get(), uriEncoderProvider.get(), mfpUrlProvider.get());
  }

  /**
   * Offers a static entry point that delegates to the constructor, passing the same twelve
   * providers in the same order.
   */
  public static PaymentViewModel_Factory create(
      Provider<OperationPayment> paymentProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PaymentRouter> routerProvider, Provider<PaymentAnalytics> analyticsProvider,
      Provider<PaymentsUrlProvider> urlProvider, Provider<Gson> gsonProvider,
      Provider<PaymentDownloadFile> downloadFileProvider,
      Provider<PaymentStringsProvider> stringsProvider,
      Provider<PaymentDownloadBase64File> downloadBase64FileProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UriEncoder> uriEncoderProvider, Provider<MfpUrlProvider> mfpUrlProvider) {
    return new PaymentViewModel_Factory(paymentProvider, dispatchersProvider, routerProvider, analyticsProvider, urlProvider, gsonProvider, downloadFileProvider, stringsProvider, downloadBase64FileProvider, updateProfileUseCaseProvider, uriEncoderProvider, mfpUrlProvider);
  }

  /**
   * Takes resolved values instead of providers, so callers can build the view model without going
   * through providers; the parameters must keep the exact order of the PaymentViewModel
   * constructor, because they are passed straight through to it.
   */
  public static PaymentViewModel newInstance(OperationPayment payment,
      CoroutineDispatchers dispatchers, PaymentRouter router, PaymentAnalytics analytics,
      PaymentsUrlProvider urlProvider, Gson gson, PaymentDownloadFile downloadFile,
      PaymentStringsProvider stringsProvider, PaymentDownloadBase64File downloadBase64File,
      UpdateProfileUseCase updateProfileUseCase, UriEncoder uriEncoder, MfpUrlProvider mfpUrlProvider) {
    return new PaymentViewModel(payment, dispatchers, router, analytics, urlProvider, gson, downloadFile, stringsProvider, downloadBase64File, updateProfileUseCase, uriEncoder, mfpUrlProvider);
  }
}
