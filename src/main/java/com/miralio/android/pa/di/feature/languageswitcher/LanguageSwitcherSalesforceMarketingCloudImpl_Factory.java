package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSwitcherSalesforceMarketingCloudImpl_Factory implements Factory<LanguageSwitcherSalesforceMarketingCloudImpl> {
  public final Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider;

  public LanguageSwitcherSalesforceMarketingCloudImpl_Factory(
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider) {
    this.salesforceMarketingCloudProvider = salesforceMarketingCloudProvider;
  }

  @Override
  public LanguageSwitcherSalesforceMarketingCloudImpl get() {
    // The provider is resolved on every call and a new wrapper is built each time. This factory
    // caches nothing.
    return newInstance(salesforceMarketingCloudProvider.get());
  }

  public static LanguageSwitcherSalesforceMarketingCloudImpl_Factory create(
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider) {
    return new LanguageSwitcherSalesforceMarketingCloudImpl_Factory(salesforceMarketingCloudProvider);
  }

  /**
   * Used when the dependency is already resolved.
   */
  public static LanguageSwitcherSalesforceMarketingCloudImpl newInstance(
      SalesforceMarketingCloud salesforceMarketingCloud) {
    return new LanguageSwitcherSalesforceMarketingCloudImpl(salesforceMarketingCloud);
  }
}
