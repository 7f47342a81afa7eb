/*
 * Fills the injectable fields of a SelectExecutionModeFlowFragment from four Dagger providers.
 * Dagger calls injectMembers on a fragment that already exists. That method resolves each provider
 * once and passes the first three values to the supertypes' injector helpers, then sets the
 * fragment's own router last. create only stores the providers, so nothing is fetched until
 * injection runs.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment_MembersInjector;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectExecutionModeFlowFragment_MembersInjector implements MembersInjector<SelectExecutionModeFlowFragment> {
  /**
   * Supplies the child-fragment injector that the dialog-fragment base class receives through its
   * own injector helper.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Yields a RouterProvider for the base flow dialog fragment, not the fragment's router.
   */
  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the SelectExecutionModeFlowRouter stored in this fragment's own router field. It is
   * separate from routerProvider, which serves the base class.
   */
  public final Provider<SelectExecutionModeFlowRouter> routerProvider2;

  public SelectExecutionModeFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectExecutionModeFlowRouter> routerProvider2) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider2 = routerProvider2;
  }

  /**
   * Only wraps the four providers. None of them is asked for a value here.
   */
  public static MembersInjector<SelectExecutionModeFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectExecutionModeFlowRouter> routerProvider2) {
    return new SelectExecutionModeFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, routerProvider2);
  }

  @Override
  public void injectMembers(SelectExecutionModeFlowFragment instance) {
    // Supertype fields are set first and the subclass field last. Each get() runs once per call,
    // so injecting the same fragment twice asks every provider again.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectRouterProvider(instance, routerProvider.get());
    BaseExecutionModeFlowDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider2.get());
  }

  /**
   * Writes the field directly, so router cannot be private. Whatever the provider returned, null
   * included, is stored without a check.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment.router")
  public static void injectRouter(SelectExecutionModeFlowFragment instance,
      SelectExecutionModeFlowRouter router) {
    instance.router = router;
  }
}
