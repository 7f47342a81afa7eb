/*
 * Builds DateChipFactoryImpl objects from a DateFormatter and a NowDateFactory. Both providers are
 * kept and resolved on every get, then passed through newInstance to the constructor, so each call
 * creates a new instance.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import com.miralio.commons.date.api.DateFormatter;
import com.miralio.commons.date.api.NowDateFactory;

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
public final class DateChipFactoryImpl_Factory implements Factory<DateChipFactoryImpl> {
  public final Provider<DateFormatter> formatterProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public DateChipFactoryImpl_Factory(Provider<DateFormatter> formatterProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.formatterProvider = formatterProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public DateChipFactoryImpl get() {
    // The formatter provider is queried before the now-date provider, matching argument order; a
    // failure in the first leaves the second uncalled.
    return newInstance(formatterProvider.get(), nowDateFactoryProvider.get());
  }

  public static DateChipFactoryImpl_Factory create(Provider<DateFormatter> formatterProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new DateChipFactoryImpl_Factory(formatterProvider, nowDateFactoryProvider);
  }

  // The parameter is named dateFormatter here while the field is formatterProvider; both feed the
  // same first constructor argument.
  public static DateChipFactoryImpl newInstance(DateFormatter dateFormatter,
      NowDateFactory nowDateFactory) {
    return new DateChipFactoryImpl(dateFormatter, nowDateFactory);
  }
}
