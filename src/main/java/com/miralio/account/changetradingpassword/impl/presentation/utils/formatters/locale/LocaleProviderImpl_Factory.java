/*
 * Provides LocaleProviderImpl, which takes no dependencies, through one shared factory instance
 * returned by create(). Each get() call still constructs a new LocaleProviderImpl.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  @Override
  public LocaleProviderImpl get() {
    return newInstance();
  }

  public static LocaleProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocaleProviderImpl newInstance() {
    return new LocaleProviderImpl();
  }

  // Holding INSTANCE in a nested class defers its construction until create() is first called, and
  // the JVM performs that initialization exactly once.
  public abstract static class InstanceHolder {
    public static final LocaleProviderImpl_Factory INSTANCE = new LocaleProviderImpl_Factory();

    public static LocaleProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
