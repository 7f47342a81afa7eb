/*
 * Supplies ResidenceTextsFactoryImpl objects, each built from a document URL string and a
 * ResidenceFragment read from their providers on every get() call. The string is bound under the
 * DocumentUrl qualifier listed in the class annotation, so a plain, unqualified String binding
 * does not feed it.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.views.factories;

import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.DocumentUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidenceTextsFactoryImpl_Factory implements Factory<ResidenceTextsFactoryImpl> {
  public final Provider<String> documentUrlProvider;

  public final Provider<ResidenceFragment> fragmentProvider;

  public ResidenceTextsFactoryImpl_Factory(Provider<String> documentUrlProvider,
      Provider<ResidenceFragment> fragmentProvider) {
    this.documentUrlProvider = documentUrlProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResidenceTextsFactoryImpl get() {
    // Returns a new texts factory per call, tied to whichever fragment the fragment provider
    // yields at that moment.
    return newInstance(documentUrlProvider.get(), fragmentProvider.get());
  }

  public static ResidenceTextsFactoryImpl_Factory create(Provider<String> documentUrlProvider,
      Provider<ResidenceFragment> fragmentProvider) {
    return new ResidenceTextsFactoryImpl_Factory(documentUrlProvider, fragmentProvider);
  }

  public static ResidenceTextsFactoryImpl newInstance(String documentUrl,
      ResidenceFragment fragment) {
    return new ResidenceTextsFactoryImpl(documentUrl, fragment);
  }
}
