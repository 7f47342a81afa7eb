/*
 * Builds TimeFormatterImpl from a LocaleProvider that is resolved on each get() call. create()
 * wraps the provider coming from the graph, and newInstance() constructs from a locale provider
 * the caller has already resolved.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters;

import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProvider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TimeFormatterImpl_Factory implements Factory<TimeFormatterImpl> {
  // The locale provider is stored unresolved so that each formatter is constructed with whatever
  // LocaleProvider the binding supplies when get() runs.
  public final Provider<LocaleProvider> localeProviderProvider;

  public TimeFormatterImpl_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TimeFormatterImpl get() {
    // Each call returns a new formatter; whether the formatters share one LocaleProvider depends
    // on how that binding is scoped.
    return newInstance(localeProviderProvider.get());
  }

  public static TimeFormatterImpl_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new TimeFormatterImpl_Factory(localeProviderProvider);
  }

  public static TimeFormatterImpl newInstance(LocaleProvider localeProvider) {
    return new TimeFormatterImpl(localeProvider);
  }
}
