/*
 * Fills three fields of an EntryFragment: a child fragment injector, the app config and a captcha
 * data source. injectMembers resolves the Providers in that order. It hands the first to
 * DaggerViewBindingFragment_MembersInjector and the others to static setters that write the fields
 * directly.
 */
package com.miralio.android.pa.presentation.entry;

import com.miralio.android.pa.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  /**
   * Read only when injectMembers runs, so creating this injector does not build the data source.
   */
  public final Provider<CaptchaDataSource> captchaDataSourceProvider;

  public EntryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.captchaDataSourceProvider = captchaDataSourceProvider;
  }

  public static MembersInjector<EntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider) {
    return new EntryFragment_MembersInjector(childFragmentInjectorProvider, configProvider, captchaDataSourceProvider);
  }

  @Override
  public void injectMembers(EntryFragment instance) {
    // The same call the other view-binding fragments in this package use, keeping the child
    // fragment injector ahead of this class's fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectCaptchaDataSource(instance, captchaDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryFragment.config")
  public static void injectConfig(EntryFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.EntryFragment.captchaDataSource")
  public static void injectCaptchaDataSource(EntryFragment instance,
      CaptchaDataSource captchaDataSource) {
    instance.captchaDataSource = captchaDataSource;
  }
}
