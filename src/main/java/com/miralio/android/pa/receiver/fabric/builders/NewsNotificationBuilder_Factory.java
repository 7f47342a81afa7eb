/*
 * Builds NewsNotificationBuilder instances for Dagger from a Context, a UserConfigProvider and an
 * IsInstrumentSupportedUseCase. Providers for all three are captured when the factory is made,
 * through the constructor or create(). They are read only inside get(), which forwards the results
 * through newInstance to the builder's constructor. No scope is declared, so every get() makes a
 * new builder.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.android.pa.cases.IsInstrumentSupportedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsNotificationBuilder_Factory implements Factory<NewsNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public final Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider;

  public NewsNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
    this.isInstrumentSupportedUseCaseProvider = isInstrumentSupportedUseCaseProvider;
  }

  @Override
  public NewsNotificationBuilder get() {
    // All three providers are queried on every call, in declaration order. An exception from any
    // of them propagates out of get() and no builder is created.
    return newInstance(contextProvider.get(), userConfigProvider.get(), isInstrumentSupportedUseCaseProvider.get());
  }

  public static NewsNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    return new NewsNotificationBuilder_Factory(contextProvider, userConfigProvider, isInstrumentSupportedUseCaseProvider);
  }

  /**
   * Lets callers build the builder from values they already hold, skipping the providers entirely.
   */
  public static NewsNotificationBuilder newInstance(Context context,
      UserConfigProvider userConfigProvider,
      IsInstrumentSupportedUseCase isInstrumentSupportedUseCase) {
    return new NewsNotificationBuilder(context, userConfigProvider, isInstrumentSupportedUseCase);
  }
}
