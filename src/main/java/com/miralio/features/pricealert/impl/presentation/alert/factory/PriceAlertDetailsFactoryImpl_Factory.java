/*
 * Creates PriceAlertDetailsFactoryImpl instances from providers of NowDateFactory, DateFormatter,
 * InstrumentFormatter and CoroutineDispatchers. get() resolves all four at call time and forwards
 * them to newInstance, which calls the implementation's constructor with the values in the same
 * order. No instance is kept here, so each get() builds a new object.
 */
package com.miralio.features.pricealert.impl.presentation.alert.factory;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.date.api.DateFormatter;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertDetailsFactoryImpl_Factory implements Factory<PriceAlertDetailsFactoryImpl> {
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Only stores the providers; no dependency is created until get().
  public PriceAlertDetailsFactoryImpl_Factory(Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PriceAlertDetailsFactoryImpl get() {
    // Resolution follows constructor order, so if a provider throws, the later ones are not called
    // and no object is created.
    return newInstance(nowDateFactoryProvider.get(), dateFormatterProvider.get(), instrumentFormatterProvider.get(), dispatchersProvider.get());
  }

  public static PriceAlertDetailsFactoryImpl_Factory create(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PriceAlertDetailsFactoryImpl_Factory(nowDateFactoryProvider, dateFormatterProvider, instrumentFormatterProvider, dispatchersProvider);
  }

  // Static entry point for callers already holding the four dependencies. It applies no null
  // checks, unlike the module-backed factories, so null values reach the constructor unchanged.
  public static PriceAlertDetailsFactoryImpl newInstance(NowDateFactory nowDateFactory,
      DateFormatter dateFormatter, InstrumentFormatter instrumentFormatter,
      CoroutineDispatchers dispatchers) {
    return new PriceAlertDetailsFactoryImpl(nowDateFactory, dateFormatter, instrumentFormatter, dispatchers);
  }
}
