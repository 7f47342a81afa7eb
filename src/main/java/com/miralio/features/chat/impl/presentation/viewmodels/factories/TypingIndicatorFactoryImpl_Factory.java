/*
 * Builds TypingIndicatorFactoryImpl objects, each given the PartnerInfoFactory returned by the
 * stored provider when get runs.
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
public final class TypingIndicatorFactoryImpl_Factory implements Factory<TypingIndicatorFactoryImpl> {
  // Kept as a provider so resolution happens per get; with an unscoped binding each typing
  // indicator factory gets its own PartnerInfoFactory, with a scoped one they share it.
  public final Provider<PartnerInfoFactory> partnerInfoFactoryProvider;

  public TypingIndicatorFactoryImpl_Factory(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    this.partnerInfoFactoryProvider = partnerInfoFactoryProvider;
  }

  @Override
  public TypingIndicatorFactoryImpl get() {
    return newInstance(partnerInfoFactoryProvider.get());
  }

  public static TypingIndicatorFactoryImpl_Factory create(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider) {
    return new TypingIndicatorFactoryImpl_Factory(partnerInfoFactoryProvider);
  }

  // Direct path that takes an already-built PartnerInfoFactory and skips the provider entirely.
  public static TypingIndicatorFactoryImpl newInstance(PartnerInfoFactory partnerInfoFactory) {
    return new TypingIndicatorFactoryImpl(partnerInfoFactory);
  }
}
