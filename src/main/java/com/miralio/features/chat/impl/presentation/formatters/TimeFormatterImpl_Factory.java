/*
 * Builds TimeFormatterImpl instances for dependency injection: the graph supplies a DateFormatter
 * provider once through create or the constructor, and each get call pulls a DateFormatter from it
 * and hands it to newInstance.
 */
package com.miralio.features.chat.impl.presentation.formatters;

import com.miralio.commons.date.api.DateFormatter;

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
public final class TimeFormatterImpl_Factory implements Factory<TimeFormatterImpl> {
  // Held for the factory's lifetime and read on every get call, so what it supplies decides which
  // formatter each new TimeFormatterImpl wraps.
  public final Provider<DateFormatter> formatterProvider;

  public TimeFormatterImpl_Factory(Provider<DateFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TimeFormatterImpl get() {
    return newInstance(formatterProvider.get());
  }

  public static TimeFormatterImpl_Factory create(Provider<DateFormatter> formatterProvider) {
    return new TimeFormatterImpl_Factory(formatterProvider);
  }

  public static TimeFormatterImpl newInstance(DateFormatter formatter) {
    return new TimeFormatterImpl(formatter);
  }
}
