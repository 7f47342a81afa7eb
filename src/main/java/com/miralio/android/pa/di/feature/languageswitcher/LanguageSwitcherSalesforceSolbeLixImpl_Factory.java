package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.saleforcemarketingcloud.api.SalesforceSolbeLix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSwitcherSalesforceSolbeLixImpl_Factory implements Factory<LanguageSwitcherSalesforceSolbeLixImpl> {
  public final Provider<SalesforceSolbeLix> salesforceSolbeLixProvider;

  public LanguageSwitcherSalesforceSolbeLixImpl_Factory(
      Provider<SalesforceSolbeLix> salesforceSolbeLixProvider) {
    this.salesforceSolbeLixProvider = salesforceSolbeLixProvider;
  }

  @Override
  public LanguageSwitcherSalesforceSolbeLixImpl get() {
    // The provider is resolved on every call and a new wrapper is built each time. This factory
    // caches nothing.
    return newInstance(salesforceSolbeLixProvider.get());
  }

  public static LanguageSwitcherSalesforceSolbeLixImpl_Factory create(
      Provider<SalesforceSolbeLix> salesforceSolbeLixProvider) {
    return new LanguageSwitcherSalesforceSolbeLixImpl_Factory(salesforceSolbeLixProvider);
  }

  /**
   * Used when the dependency is already resolved.
   */
  public static LanguageSwitcherSalesforceSolbeLixImpl newInstance(
      SalesforceSolbeLix salesforceSolbeLix) {
    return new LanguageSwitcherSalesforceSolbeLixImpl(salesforceSolbeLix);
  }
}
