/*
 * Fills the injectable fields of an already constructed CountryPickerFragment. injectMembers()
 * pulls one value from each of four providers and writes it into the fragment. The child fragment
 * injector goes through DaggerViewBindingFragment_MembersInjector's helper, while the static
 * inject methods here assign the router holder, view model factory and image loader straight to
 * the fragment's fields. Until injectMembers() runs on an instance, those fields stay unset.
 */
package com.miralio.features.countrypicker.impl.presentation.views;

import coil.ImageLoader;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.countrypicker.impl.presentation.di.CountryPicker;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records the CountryPicker qualifier used by one injected field, the router holder.
 */
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryPickerFragment_MembersInjector implements MembersInjector<CountryPickerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterHolder> routerHolderProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<ImageLoader> svgLoaderProvider;

  public CountryPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterHolder> routerHolderProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ImageLoader> svgLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerHolderProvider = routerHolderProvider;
    this.factoryProvider = factoryProvider;
    this.svgLoaderProvider = svgLoaderProvider;
  }

  public static MembersInjector<CountryPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterHolder> routerHolderProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ImageLoader> svgLoaderProvider) {
    return new CountryPickerFragment_MembersInjector(childFragmentInjectorProvider, routerHolderProvider, factoryProvider, svgLoaderProvider);
  }

  @Override
  public void injectMembers(CountryPickerFragment instance) {
    // The child fragment injector is written first, through the helper of
    // DaggerViewBindingFragment_MembersInjector rather than a local method. This fragment's own
    // three fields follow.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSvgLoader(instance, svgLoaderProvider.get());
  }

  // The @CountryPicker annotation means the RouterHolder assigned here comes from the
  // CountryPicker-qualified binding, not an unqualified one. The direct field assignment requires
  // routerHolder to be visible from this package.
  @InjectedFieldSignature("com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment.routerHolder")
  @CountryPicker
  public static void injectRouterHolder(CountryPickerFragment instance, RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }

  @InjectedFieldSignature("com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment.factory")
  public static void injectFactory(CountryPickerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment.svgLoader")
  public static void injectSvgLoader(CountryPickerFragment instance, ImageLoader svgLoader) {
    instance.svgLoader = svgLoader;
  }
}
