/*
 * Creates BaseUrlProviderImpl from a String that the component supplies under the BaseUrl
 * qualifier named in the metadata annotation. get() reads the string from its provider and passes
 * it to newInstance.
 */
package com.miralio.android.pa.di.feature.premier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.BaseUrl")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProviderUsedInPlace"
})
public final class BaseUrlProviderImpl_Factory implements Factory<BaseUrlProviderImpl> {
  // A plain String provider. The qualifier recorded in the class metadata is what separates this
  // binding from other String bindings.
  public final Provider<String> baseUrlProvider;

  public BaseUrlProviderImpl_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BaseUrlProviderImpl get() {
    return newInstance(baseUrlProvider.get());
  }

  public static BaseUrlProviderImpl_Factory create(Provider<String> baseUrlProvider) {
    return new BaseUrlProviderImpl_Factory(baseUrlProvider);
  }

  public static BaseUrlProviderImpl newInstance(String baseUrl) {
    return new BaseUrlProviderImpl(baseUrl);
  }
}
