/*
 * Supplies PaymentDownloadBase64FileImpl objects to a Dagger graph from a single SaveBase64File
 * dependency: create wraps the provider, get() resolves it, and newInstance runs the constructor.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64;

import com.miralio.android.pa.domain.interactor.payment.SaveBase64File;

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
public final class PaymentDownloadBase64FileImpl_Factory implements Factory<PaymentDownloadBase64FileImpl> {
  // Kept for the factory's lifetime and read on every get(). A null provider is stored without
  // complaint and only fails with a NullPointerException once get() is called.
  public final Provider<SaveBase64File> saveBase64FileProvider;

  public PaymentDownloadBase64FileImpl_Factory(
      Provider<SaveBase64File> saveBase64FileProvider) {
    this.saveBase64FileProvider = saveBase64FileProvider;
  }

  @Override
  public PaymentDownloadBase64FileImpl get() {
    return newInstance(saveBase64FileProvider.get());
  }

  public static PaymentDownloadBase64FileImpl_Factory create(
      Provider<SaveBase64File> saveBase64FileProvider) {
    return new PaymentDownloadBase64FileImpl_Factory(saveBase64FileProvider);
  }

  // Bypasses the provider, so code that already holds a SaveBase64File can build the object
  // directly.
  public static PaymentDownloadBase64FileImpl newInstance(SaveBase64File saveBase64File) {
    return new PaymentDownloadBase64FileImpl(saveBase64File);
  }
}
