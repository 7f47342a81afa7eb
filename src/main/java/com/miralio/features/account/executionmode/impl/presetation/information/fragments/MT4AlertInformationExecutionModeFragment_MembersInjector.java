/*
 * Populates the injectable fields of an MT4AlertInformationExecutionModeFragment, in the same
 * shape as the injector for InformationExecutionModeFragment but with its own router type.
 * injectMembers hands the child-fragment injector to the view-binding fragment base class, then
 * sets the router, then the view model factory. Each field write is a separate static method, so a
 * caller can set one field without going through the providers.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MT4AlertInformationExecutionModeFragment_MembersInjector implements MembersInjector<MT4AlertInformationExecutionModeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Yields the MT4AlertInformationExecutionModeRouter placed in the fragment's router field.
   */
  public final Provider<MT4AlertInformationExecutionModeRouter> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MT4AlertInformationExecutionModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MT4AlertInformationExecutionModeRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MT4AlertInformationExecutionModeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MT4AlertInformationExecutionModeRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MT4AlertInformationExecutionModeFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MT4AlertInformationExecutionModeFragment instance) {
    // Base class injection comes first. Each provider's get() runs once per call, and its result
    // is not checked.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns router directly, so that field cannot be private. Null is stored as given.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment.router")
  public static void injectRouter(MT4AlertInformationExecutionModeFragment instance,
      MT4AlertInformationExecutionModeRouter router) {
    instance.router = router;
  }

  /**
   * Assigns viewModelFactory the same way, independent of the router write.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment.viewModelFactory")
  public static void injectViewModelFactory(MT4AlertInformationExecutionModeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
