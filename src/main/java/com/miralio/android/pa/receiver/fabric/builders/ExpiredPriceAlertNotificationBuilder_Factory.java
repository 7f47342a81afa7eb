/*
 * Creates ExpiredPriceAlertNotificationBuilder objects from a Context, a FormatRepository and an
 * IsInstrumentSupportedUseCase. The factory stores one provider per dependency. get() resolves all
 * three and forwards them through newInstance to the builder's constructor. The factory declares
 * no scope and caches nothing, so each get() produces a separate builder. Whether the dependencies
 * themselves are shared depends on what the providers return.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import com.miralio.android.pa.cases.IsInstrumentSupportedUseCase;
import com.miralio.terminal.data.format.FormatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiredPriceAlertNotificationBuilder_Factory implements Factory<ExpiredPriceAlertNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<FormatRepository> formatRepositoryProvider;

  public final Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider;

  public ExpiredPriceAlertNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
    this.isInstrumentSupportedUseCaseProvider = isInstrumentSupportedUseCaseProvider;
  }

  @Override
  public ExpiredPriceAlertNotificationBuilder get() {
    // Values are resolved in argument order: Context, then the format repository, then the use
    // case. If a later provider fails, values already fetched from earlier ones are discarded and
    // get() throws.
    return newInstance(contextProvider.get(), formatRepositoryProvider.get(), isInstrumentSupportedUseCaseProvider.get());
  }

  public static ExpiredPriceAlertNotificationBuilder_Factory create(
      Provider<Context> contextProvider, Provider<FormatRepository> formatRepositoryProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    return new ExpiredPriceAlertNotificationBuilder_Factory(contextProvider, formatRepositoryProvider, isInstrumentSupportedUseCaseProvider);
  }

  public static ExpiredPriceAlertNotificationBuilder newInstance(Context context,
      FormatRepository formatRepository, IsInstrumentSupportedUseCase isInstrumentSupportedUseCase) {
    return new ExpiredPriceAlertNotificationBuilder(context, formatRepository, isInstrumentSupportedUseCase);
  }
}
