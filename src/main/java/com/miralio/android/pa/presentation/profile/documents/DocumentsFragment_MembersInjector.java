/*
 * Injects a DocumentsFragment's dependencies from two providers. The child fragment injector goes
 * into the base-class field through DaggerViewBindingDialogFragment_MembersInjector, and the
 * AppConfig goes into the fragment's own config field. injectMembers must run before the fragment
 * reads either field, and each call asks both providers again.
 */
package com.miralio.android.pa.presentation.profile.documents;

import com.miralio.android.pa.AppConfig;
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
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public DocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider) {
    return new DocumentsFragment_MembersInjector(childFragmentInjectorProvider, configProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // The base-class field is set before the fragment's own field, so superclass members are
    // filled first. If childFragmentInjectorProvider.get() throws, config is left unset.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectConfig(instance, configProvider.get());
  }

  /**
   * Writes the field directly with no null check, so config must be visible from this package and
   * whatever the provider returned is stored. The annotation records the exact field being set.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.documents.DocumentsFragment.config")
  public static void injectConfig(DocumentsFragment instance, AppConfig config) {
    instance.config = config;
  }
}
