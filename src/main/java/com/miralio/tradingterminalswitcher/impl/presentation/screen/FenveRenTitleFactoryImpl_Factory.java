package com.miralio.tradingterminalswitcher.impl.presentation.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FenveRenTitleFactoryImpl takes no arguments, so a single factory serves every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenveRenTitleFactoryImpl_Factory implements Factory<FenveRenTitleFactoryImpl> {
  @Override
  public FenveRenTitleFactoryImpl get() {
    return newInstance();
  }

  public static FenveRenTitleFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static FenveRenTitleFactoryImpl newInstance() {
    return new FenveRenTitleFactoryImpl();
  }

  // Holds the shared factory. It is built on first use of this class, and every get() still
  // creates a new FenveRenTitleFactoryImpl.
  public abstract static class InstanceHolder {
    public static final FenveRenTitleFactoryImpl_Factory INSTANCE = new FenveRenTitleFactoryImpl_Factory();

    public static FenveRenTitleFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
