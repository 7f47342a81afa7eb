/*
 * Populates the injectable fields of an InformationExecutionModeFragment. injectMembers first
 * fetches the child-fragment injector for the view-binding fragment base class. It then fetches
 * the router and then the view model factory, both declared on the fragment itself. The two static
 * inject methods write those fields directly, and each can also be called alone to set just one
 * field.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InformationExecutionModeFragment_MembersInjector implements MembersInjector<InformationExecutionModeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<InformationExecutionModeRouter> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InformationExecutionModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InformationExecutionModeRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers without calling them. Values are fetched only inside injectMembers.
   */
  public static MembersInjector<InformationExecutionModeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InformationExecutionModeRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InformationExecutionModeFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InformationExecutionModeFragment instance) {
    // The base class field is set before the subclass fields. Each provider is asked once per
    // injectMembers call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so router must be visible to this package. A null from the provider is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment.router")
  public static void injectRouter(InformationExecutionModeFragment instance,
      InformationExecutionModeRouter router) {
    instance.router = router;
  }

  /**
   * The same direct write as injectRouter, applied to the viewModelFactory field.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment.viewModelFactory")
  public static void injectViewModelFactory(InformationExecutionModeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
