/*
 * Builds ActivationRepositoryImpl instances for Dagger from four dependencies: an ActivationApi, a
 * KeyValueStorage, a DateParser and a DateFormatter, each taken from its provider. The component
 * calls create once to wire the four providers, then calls get each time a repository is needed.
 * Both get and direct callers construct the repository through newInstance.
 */
package com.miralio.features.welnelia.activation.impl.data.repositories;

import com.miralio.commons.date.api.DateFormatter;
import com.miralio.commons.date.api.DateParser;
import com.miralio.features.welnelia.activation.impl.data.api.ActivationApi;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation marks this binding as unscoped. The qualifier listed next is carried
 * by one of the constructor's dependencies, so the component must bind that dependency under the
 * qualified key.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class ActivationRepositoryImpl_Factory implements Factory<ActivationRepositoryImpl> {
  public final Provider<ActivationApi> activationApiProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<DateParser> dateParserProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public ActivationRepositoryImpl_Factory(Provider<ActivationApi> activationApiProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<DateParser> dateParserProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.activationApiProvider = activationApiProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.dateParserProvider = dateParserProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ActivationRepositoryImpl get() {
    // Each call resolves all four providers again, in constructor order, and builds a new
    // repository; two calls give two instances and eight provider lookups.
    return newInstance(activationApiProvider.get(), keyValueStorageProvider.get(), dateParserProvider.get(), dateFormatterProvider.get());
  }

  public static ActivationRepositoryImpl_Factory create(Provider<ActivationApi> activationApiProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<DateParser> dateParserProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ActivationRepositoryImpl_Factory(activationApiProvider, keyValueStorageProvider, dateParserProvider, dateFormatterProvider);
  }

  public static ActivationRepositoryImpl newInstance(ActivationApi activationApi,
      KeyValueStorage keyValueStorage, DateParser dateParser, DateFormatter dateFormatter) {
    return new ActivationRepositoryImpl(activationApi, keyValueStorage, dateParser, dateFormatter);
  }
}
