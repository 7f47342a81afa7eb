/*
 * Fills the injectable members of a DocumentsFragment for Dagger. injectMembers takes one value
 * from each stored Provider. It hands the DispatchingAndroidInjector to the shared
 * DaggerViewBindingDialogFragment_MembersInjector setter for the base dialog fragment, then writes
 * the config field through injectConfig.
 */
package com.miralio.features.tabs.profile.impl.resentation.documents;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public DocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider) {
    return new DocumentsFragment_MembersInjector(dispatchingInjectorProvider, configProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // The base-class member is set before the subclass field, matching Dagger's order of injecting
    // supertype members first. Each injection asks the provider again, so whether fragments share
    // one value depends on how that provider is bound.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment.config")
  public static void injectConfig(DocumentsFragment instance, AppConfig config) {
    // A direct field write, so DocumentsFragment.config must be visible in this package; the
    // InjectedFieldSignature string names that field.
    instance.config = config;
  }
}
