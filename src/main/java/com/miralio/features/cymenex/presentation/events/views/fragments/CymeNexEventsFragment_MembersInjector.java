/*
 * Fills the injected fields of CymeNexEventsFragment from three providers kept in final fields. A
 * caller gets an injector through create() and calls injectMembers() for each fragment. Each call
 * asks every provider for a value, so provider scoping decides whether fragments share objects.
 * The child fragment injector belongs to the base view-binding fragment and is set through that
 * base class's injector. The factory and router fields are assigned here directly.
 */
package com.miralio.features.cymenex.presentation.events.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.navigation.api.Router;
import com.miralio.tabs.api.di.TabRouterQualifier;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier shows that one of the injected dependencies, the router, comes from a
 * qualified binding.
 */
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CymeNexEventsFragment_MembersInjector implements MembersInjector<CymeNexEventsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Router> routerProvider;

  public CymeNexEventsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CymeNexEventsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    return new CymeNexEventsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(CymeNexEventsFragment instance) {
    // The base-class field is written first, then the fragment's own fields. A throw from any
    // provider leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment.factory")
  public static void injectFactory(CymeNexEventsFragment instance, ViewModelFactory factory) {
    // Because this is a direct field write from another class, the fragment's factory field must
    // not be private.
    instance.factory = factory;
  }

  // TabRouterQualifier ties this setter to the qualified Router binding, so routerProvider must
  // supply that binding rather than an unqualified Router.
  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment.router")
  @TabRouterQualifier
  public static void injectRouter(CymeNexEventsFragment instance, Router router) {
    instance.router = router;
  }
}
