/*
 * Sets the injectable fields of an EntryFragment from five providers. The providers are only
 * stored when the injector is built. injectMembers calls get() once on each provider, passes the
 * child fragment injector to DaggerViewBindingFragment_MembersInjector, and passes the other four
 * values to static setters. Those setters assign EntryFragment fields directly, so the fields must
 * remain visible to this package.
 */
package com.miralio.features.entry.impl.presentation;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.laliga.api.domain.repositories.LaligaRepository;
import com.miralio.laliga.api.presentation.LaligaResources;
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  /**
   * Feeds the injector that EntryFragment uses for its child fragments. This class never stores it
   * itself but passes it to the view-binding fragment injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<CaptchaDataSource> captchaDataSourceProvider;

  public final Provider<LaligaRepository> laligaRepositoryProvider;

  public final Provider<LaligaResources> laligaResourcesProvider;

  /**
   * Keeps only the provider references, so no dependency is created until injectMembers runs.
   */
  public EntryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider,
      Provider<LaligaRepository> laligaRepositoryProvider,
      Provider<LaligaResources> laligaResourcesProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.captchaDataSourceProvider = captchaDataSourceProvider;
    this.laligaRepositoryProvider = laligaRepositoryProvider;
    this.laligaResourcesProvider = laligaResourcesProvider;
  }

  public static MembersInjector<EntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider,
      Provider<LaligaRepository> laligaRepositoryProvider,
      Provider<LaligaResources> laligaResourcesProvider) {
    return new EntryFragment_MembersInjector(childFragmentInjectorProvider, configProvider, captchaDataSourceProvider, laligaRepositoryProvider, laligaResourcesProvider);
  }

  /**
   * The order is fixed: the child fragment injector first, then config, captcha data source,
   * repository and resources. If one provider throws, fields earlier in that order are already set
   * and later ones are left as they were.
   */
  @Override
  public void injectMembers(EntryFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectCaptchaDataSource(instance, captchaDataSourceProvider.get());
    injectLaligaRepository(instance, laligaRepositoryProvider.get());
    injectLaligaResources(instance, laligaResourcesProvider.get());
  }

  /**
   * Writes the field with no check. Calling a setter after injectMembers replaces the injected
   * value, and each call to injectMembers fetches fresh values from every provider.
   */
  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryFragment.captchaDataSource")
  public static void injectCaptchaDataSource(EntryFragment instance,
      CaptchaDataSource captchaDataSource) {
    instance.captchaDataSource = captchaDataSource;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryFragment.config")
  public static void injectConfig(EntryFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryFragment.laligaRepository")
  public static void injectLaligaRepository(EntryFragment instance,
      LaligaRepository laligaRepository) {
    instance.laligaRepository = laligaRepository;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.EntryFragment.laligaResources")
  public static void injectLaligaResources(EntryFragment instance,
      LaligaResources laligaResources) {
    instance.laligaResources = laligaResources;
  }
}
