/*
 * Creates FeedbackMessageFactoryImpl instances from a PartnerInfoFactory obtained through a stored
 * provider on each get call.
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
public final class FeedbackMessageFactoryImpl_Factory implements Factory<FeedbackMessageFactoryImpl> {
  // PartnerInfoFactory is also injected into the partner attachment, partner text and typing
  // indicator factories in this package; whether they share one instance depends on the binding
  // behind each provider, not on this class.
  public final Provider<PartnerInfoFactory> partnerInfoFactoryProvider;

  public FeedbackMessageFactoryImpl_Factory(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    this.partnerInfoFactoryProvider = partnerInfoFactoryProvider;
  }

  @Override
  public FeedbackMessageFactoryImpl get() {
    return newInstance(partnerInfoFactoryProvider.get());
  }

  public static FeedbackMessageFactoryImpl_Factory create(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    return new FeedbackMessageFactoryImpl_Factory(partnerInfoFactoryProvider);
  }

  public static FeedbackMessageFactoryImpl newInstance(PartnerInfoFactory partnerInfoFactory) {
    return new FeedbackMessageFactoryImpl(partnerInfoFactory);
  }
}
