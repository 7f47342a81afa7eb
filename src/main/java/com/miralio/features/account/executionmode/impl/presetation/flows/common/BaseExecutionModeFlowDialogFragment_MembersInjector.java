/*
 * Fills the injectable fields of a BaseExecutionModeFlowDialogFragment from three providers
 * captured at construction. injectMembers first sets the child fragment injector through the
 * view-binding dialog fragment injector. It then sets the router provider and the view model
 * factory through the static helpers below. The helpers assign the fields directly without looking
 * at the current value, so a second injection overwrites whatever was set before.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.common;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseExecutionModeFlowDialogFragment_MembersInjector implements MembersInjector<BaseExecutionModeFlowDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseExecutionModeFlowDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseExecutionModeFlowDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseExecutionModeFlowDialogFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseExecutionModeFlowDialogFragment instance) {
    // Asks each provider once per call, in this order. If a provider throws, the fields assigned
    // earlier keep their new values and the rest are left unset.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so any injector can set this field on an instance without constructing this
   * injector. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment.routerProvider")
  public static void injectRouterProvider(BaseExecutionModeFlowDialogFragment instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  /**
   * Follows the same pattern as injectRouterProvider: a direct assignment with no null check, so a
   * null factory is stored unchanged.
   */
  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseExecutionModeFlowDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
