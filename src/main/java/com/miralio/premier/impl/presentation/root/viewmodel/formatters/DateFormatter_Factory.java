/*
 * Supplies the Premier DateFormatter in this package, which wraps a date formatter from the
 * commons date API. get resolves the injected provider and passes the result to the constructor
 * through newInstance.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  /**
   * The fully qualified type is needed because the simple name DateFormatter in this file refers
   * to the same-package class being built, not to the commons type it depends on.
   */
  public final Provider<com.miralio.commons.date.api.DateFormatter> dateFormatterProvider;

  public DateFormatter_Factory(Provider<com.miralio.commons.date.api.DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateFormatter get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static DateFormatter_Factory create(
      Provider<com.miralio.commons.date.api.DateFormatter> dateFormatterProvider) {
    return new DateFormatter_Factory(dateFormatterProvider);
  }

  public static DateFormatter newInstance(com.miralio.commons.date.api.DateFormatter dateFormatter) {
    return new DateFormatter(dateFormatter);
  }
}
