/*
 * Fills the injected fields of a CrossHairFragment after the fragment object already exists. The
 * constructor, or create(), stores five providers. injectMembers() then takes one value from each
 * provider and writes it into the fragment: first the child fragment injector, through
 * DaggerViewBindingFragment_MembersInjector, then the fragment's own accountModel,
 * viewStateContext, router and factory fields. Each static inject method writes exactly one field
 * and can also be called on its own.
 */
package com.miralio.terminal.presentation.crosshair;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
public final class CrossHairFragment_MembersInjector implements MembersInjector<CrossHairFragment> {
  // The child fragment injector is not written by this class. It is handed to
  // DaggerViewBindingFragment_MembersInjector, which sets that field. The other four providers map
  // one to one onto fields of CrossHairFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ViewStateContext> viewStateContextProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CrossHairFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewStateContext> viewStateContextProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountModelProvider = accountModelProvider;
    this.viewStateContextProvider = viewStateContextProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CrossHairFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewStateContext> viewStateContextProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CrossHairFragment_MembersInjector(childFragmentInjectorProvider, accountModelProvider, viewStateContextProvider, routerProvider, viewModelFactoryProvider);
  }

  // Values are taken from the providers at call time, in the order shown. Every call overwrites
  // all five fields again, so calling this twice on one fragment replaces the earlier values with
  // whatever the providers return the second time.
  @Override
  public void injectMembers(CrossHairFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
    injectViewStateContext(instance, viewStateContextProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The fields are assigned directly rather than through setters, so accountModel and the other
  // injected fields in CrossHairFragment cannot be private. The @InjectedFieldSignature string
  // names the exact field written here and would no longer match if that field were renamed or
  // moved.
  @InjectedFieldSignature("com.miralio.terminal.presentation.crosshair.CrossHairFragment.accountModel")
  public static void injectAccountModel(CrossHairFragment instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.crosshair.CrossHairFragment.viewStateContext")
  public static void injectViewStateContext(CrossHairFragment instance,
      ViewStateContext viewStateContext) {
    instance.viewStateContext = viewStateContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.crosshair.CrossHairFragment.router")
  public static void injectRouter(CrossHairFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.crosshair.CrossHairFragment.factory")
  public static void injectFactory(CrossHairFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
