/*
 * Builds PaymentDownloadFileImpl objects for Dagger. get() pulls one DownloadFile from the held
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * every get() returns a fresh object.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file;

import com.miralio.android.pa.domain.interactor.payment.DownloadFile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDownloadFileImpl_Factory implements Factory<PaymentDownloadFileImpl> {
  public final Provider<DownloadFile> downloadFileProvider;

  public PaymentDownloadFileImpl_Factory(Provider<DownloadFile> downloadFileProvider) {
    this.downloadFileProvider = downloadFileProvider;
  }

  @Override
  public PaymentDownloadFileImpl get() {
    // The provider is asked again on each call, so whether instances share one DownloadFile
    // depends on how that type is bound.
    return newInstance(downloadFileProvider.get());
  }

  public static PaymentDownloadFileImpl_Factory create(
      Provider<DownloadFile> downloadFileProvider) {
    return new PaymentDownloadFileImpl_Factory(downloadFileProvider);
  }

  public static PaymentDownloadFileImpl newInstance(DownloadFile downloadFile) {
    return new PaymentDownloadFileImpl(downloadFile);
  }
}
