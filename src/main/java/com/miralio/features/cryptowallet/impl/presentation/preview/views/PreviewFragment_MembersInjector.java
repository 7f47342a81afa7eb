/*
 * Fills the injectable fields of a PreviewFragment: the child-fragment injector, the view model
 * factory and the preview router. The three providers are stored when the injector is created and
 * resolved on every injectMembers call, which writes each value straight into the fragment.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.PreviewRouter;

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
public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  // Its value is passed on to DaggerViewBindingFragment_MembersInjector, which writes the
  // child-fragment injector field.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PreviewRouter> previewRouterProvider;

  public PreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreviewRouter> previewRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.previewRouterProvider = previewRouterProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreviewRouter> previewRouterProvider) {
    return new PreviewFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, previewRouterProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Sets the child-fragment injector first, through the other injector, then this class's two
    // fields; each provider is read once per call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, previewRouterProvider.get());
  }

  // The direct assignment requires PreviewFragment.factory to be visible from this package, so
  // making that field private would break compilation.
  @InjectedFieldSignature("com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment.factory")
  public static void injectFactory(PreviewFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // Same pattern as injectFactory for the router field; the annotation records which field is
  // written.
  @InjectedFieldSignature("com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment.router")
  public static void injectRouter(PreviewFragment instance, PreviewRouter router) {
    instance.router = router;
  }
}
