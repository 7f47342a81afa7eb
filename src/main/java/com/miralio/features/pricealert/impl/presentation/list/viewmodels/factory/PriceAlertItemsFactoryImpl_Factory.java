/*
 * Produces PriceAlertItemsFactoryImpl objects from five providers. The constructor and create only
 * keep the providers, and get() resolves each one and passes the results through newInstance to
 * the implementation's constructor. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.date.api.DateFormatter;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertItemsFactoryImpl_Factory implements Factory<PriceAlertItemsFactoryImpl> {
  /**
   * Held as providers so that each get() call resolves its dependencies from them at that moment
   * instead of reusing values captured at construction.
   */
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PriceAlertItemsFactoryImpl_Factory(Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.backgroundWrapperListItemFactoryProvider = backgroundWrapperListItemFactoryProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Static counterpart of the constructor that returns the concrete factory type, keeping the
   * providers unresolved.
   */
  public static PriceAlertItemsFactoryImpl_Factory create(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PriceAlertItemsFactoryImpl_Factory(nowDateFactoryProvider, dateFormatterProvider, backgroundWrapperListItemFactoryProvider, instrumentFormatterProvider, coroutineDispatchersProvider);
  }

  /**
   * Argument order mirrors the constructor of PriceAlertItemsFactoryImpl; each value is passed
   * through unchanged and unchecked.
   */
  public static PriceAlertItemsFactoryImpl newInstance(NowDateFactory nowDateFactory,
      DateFormatter dateFormatter,
      BackgroundWrapperListItemFactory backgroundWrapperListItemFactory,
      InstrumentFormatter instrumentFormatter, CoroutineDispatchers coroutineDispatchers) {
    return new PriceAlertItemsFactoryImpl(nowDateFactory, dateFormatter, backgroundWrapperListItemFactory, instrumentFormatter, coroutineDispatchers);
  }

  /**
   * Builds a new PriceAlertItemsFactoryImpl with new on each call, so callers that need one shared
   * instance must keep it themselves; providers are resolved left to right, and a failure in one
   * stops the later ones from being asked.
   */
  @Override
  public PriceAlertItemsFactoryImpl get() {
    return newInstance(nowDateFactoryProvider.get(), dateFormatterProvider.get(), backgroundWrapperListItemFactoryProvider.get(), instrumentFormatterProvider.get(), coroutineDispatchersProvider.get());
  }
}
