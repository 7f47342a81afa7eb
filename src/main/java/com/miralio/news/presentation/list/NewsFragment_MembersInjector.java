/*
 * Fills four injectable members of a NewsFragment from providers stored at construction. The
 * child-fragment injector goes in first, through the shared base-fragment helper, followed by
 * three fields of the fragment itself. injectMembers reads each provider once per call and writes
 * its value into the given instance in a fixed order. Each of those three fields also has its own
 * static setter, which injectMembers uses and which other code can call to set a single field.
 */
package com.miralio.news.presentation.list;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.news.api.NewsContext;
import com.miralio.news.presentation.navigation.NewsRouter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Source of the router; it is read once per injectMembers call and written to the fragment's
  // router field.
  public final Provider<NewsRouter> newsRouterProvider;

  public final Provider<NewsContext> newsContextProvider;

  public NewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewsRouter> newsRouterProvider, Provider<NewsContext> newsContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsRouterProvider = newsRouterProvider;
    this.newsContextProvider = newsContextProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewsRouter> newsRouterProvider, Provider<NewsContext> newsContextProvider) {
    return new NewsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, newsRouterProvider, newsContextProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The inherited part is filled first, then the factory, router and news context fields in
    // declaration order.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, newsRouterProvider.get());
    injectNewsContext(instance, newsContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.news.presentation.list.NewsFragment.factory")
  public static void injectFactory(NewsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.news.presentation.list.NewsFragment.router")
  public static void injectRouter(NewsFragment instance, NewsRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.news.presentation.list.NewsFragment.newsContext")
  public static void injectNewsContext(NewsFragment instance, NewsContext newsContext) {
    instance.newsContext = newsContext;
  }
}
