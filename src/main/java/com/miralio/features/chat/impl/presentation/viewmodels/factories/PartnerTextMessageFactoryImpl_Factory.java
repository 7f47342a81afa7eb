/*
 * Builds PartnerTextMessageFactoryImpl from two providers, one for partner info and one for
 * message text. Each get resolves partner info first and message text second, then passes both
 * through newInstance to the constructor.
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
public final class PartnerTextMessageFactoryImpl_Factory implements Factory<PartnerTextMessageFactoryImpl> {
  public final Provider<PartnerInfoFactory> partnerInfoFactoryProvider;

  // Typed as the interface, so the MessageTextFactoryImpl from its own no-argument factory arrives
  // here only if the binding maps MessageTextFactory to it.
  public final Provider<MessageTextFactory> messageTextFactoryProvider;

  public PartnerTextMessageFactoryImpl_Factory(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider,
      Provider<MessageTextFactory> messageTextFactoryProvider) {
    this.partnerInfoFactoryProvider = partnerInfoFactoryProvider;
    this.messageTextFactoryProvider = messageTextFactoryProvider;
  }

  @Override
  public PartnerTextMessageFactoryImpl get() {
    // Both providers are consulted on every call and nothing from an earlier get is reused, so
    // each new instance gets whatever the providers return at that moment.
    return newInstance(partnerInfoFactoryProvider.get(), messageTextFactoryProvider.get());
  }

  public static PartnerTextMessageFactoryImpl_Factory create(
      Provider<PartnerInfoFactory> partnerInfoFactoryProvider,
      Provider<MessageTextFactory> messageTextFactoryProvider) {
    return new PartnerTextMessageFactoryImpl_Factory(partnerInfoFactoryProvider, messageTextFactoryProvider);
  }

  public static PartnerTextMessageFactoryImpl newInstance(PartnerInfoFactory partnerInfoFactory,
      MessageTextFactory messageTextFactory) {
    return new PartnerTextMessageFactoryImpl(partnerInfoFactory, messageTextFactory);
  }
}
