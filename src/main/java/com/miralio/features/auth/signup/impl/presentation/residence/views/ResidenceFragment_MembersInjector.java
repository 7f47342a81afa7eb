/*
 * Fills the injectable fields of a ResidenceFragment. injectMembers first sets the child fragment
 * injector through the injector of the DaggerViewBindingFragment base, then sets the ViewModel
 * factory, the image loader and the texts factory, in that order. Each value is taken from its
 * provider at the moment of injection, so one injector can serve many fragment instances. The
 * static injectX methods write straight into the fragment's fields, so those fields must stay
 * visible from this package, and each method can be called alone to set a single field.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.views;

import coil.ImageLoader;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.auth.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidenceFragment_MembersInjector implements MembersInjector<ResidenceFragment> {
  // Feeds only the base-class field; the other three providers map one-to-one onto
  // ResidenceFragment fields.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ResidenceTextsFactory> textsFactoryProvider;

  public ResidenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ResidenceTextsFactory> textsFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.textsFactoryProvider = textsFactoryProvider;
  }

  public static MembersInjector<ResidenceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ResidenceTextsFactory> textsFactoryProvider) {
    return new ResidenceFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, textsFactoryProvider);
  }

  @Override
  public void injectMembers(ResidenceFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTextsFactory(instance, textsFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment.factory")
  public static void injectFactory(ResidenceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment.imageLoader")
  public static void injectImageLoader(ResidenceFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment.textsFactory")
  public static void injectTextsFactory(ResidenceFragment instance,
      ResidenceTextsFactory textsFactory) {
    instance.textsFactory = textsFactory;
  }
}
