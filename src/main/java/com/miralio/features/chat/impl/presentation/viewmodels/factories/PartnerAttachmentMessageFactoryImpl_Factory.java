/*
 * Produces PartnerAttachmentMessageFactoryImpl objects, each wrapping the PartnerInfoFactory
 * returned by the stored provider when get is called.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerAttachmentMessageFactoryImpl_Factory implements Factory<PartnerAttachmentMessageFactoryImpl> {
  public final Provider<PartnerInfoFactory> partnerInfoFactoryProvider;

  public PartnerAttachmentMessageFactoryImpl_Factory(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    // Storing the provider rather than a PartnerInfoFactory defers resolving it until the first
    // get, so building this factory does not yet require that dependency.
    this.partnerInfoFactoryProvider = partnerInfoFactoryProvider;
  }

  @Override
  public PartnerAttachmentMessageFactoryImpl get() {
    return newInstance(partnerInfoFactoryProvider.get());
  }

  public static PartnerAttachmentMessageFactoryImpl_Factory create(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    return new PartnerAttachmentMessageFactoryImpl_Factory(partnerInfoFactoryProvider);
  }

  // Bypasses the provider, letting a caller supply a specific PartnerInfoFactory instance
  // directly.
  public static PartnerAttachmentMessageFactoryImpl newInstance(
      PartnerInfoFactory partnerInfoFactory) {
    return new PartnerAttachmentMessageFactoryImpl(partnerInfoFactory);
  }
}
