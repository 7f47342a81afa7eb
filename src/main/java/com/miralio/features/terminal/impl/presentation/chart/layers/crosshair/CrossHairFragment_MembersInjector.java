/*
 * Populates a CrossHairFragment's injectable fields from five Providers kept since construction.
 * injectMembers resolves each provider once and assigns the result. It first sets the
 * child-fragment injector declared on the DaggerViewBindingFragment base, through that class's own
 * injector, then the account model, view-state context, router and ViewModelFactory. The public
 * static setters each write one field directly and can be called on their own.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair;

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
public final class CrossHairFragment_MembersInjector implements MembersInjector<CrossHairFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ViewStateContext> viewStateContextProvider;

  public final Provider<TerminalRouter> routerProvider;

  /**
   * The factory object is stored as it is; this injector builds no view model from it.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Keeps the providers without resolving them; get() is first called in injectMembers.
   */
  public CrossHairFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewStateContext> viewStateContextProvider, Provider<TerminalRouter> routerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountModelProvider = accountModelProvider;
    this.viewStateContextProvider = viewStateContextProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point wrapping the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CrossHairFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ViewStateContext> viewStateContextProvider, Provider<TerminalRouter> routerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new CrossHairFragment_MembersInjector(childFragmentInjectorProvider, accountModelProvider, viewStateContextProvider, routerProvider, factoryProvider);
  }

  /**
   * Assigns the field directly from this package, which requires CrossHairFragment.accountModel to
   * be non-private; any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment.accountModel")
  public static void injectAccountModel(CrossHairFragment instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment.factory")
  public static void injectFactory(CrossHairFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment.router")
  public static void injectRouter(CrossHairFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment.viewStateContext")
  public static void injectViewStateContext(CrossHairFragment instance,
      ViewStateContext viewStateContext) {
    instance.viewStateContext = viewStateContext;
  }

  /**
   * Makes one get() per provider per call, in the order shown, with the base-class field first. A
   * provider that throws stops the sequence, leaving earlier fields assigned and later ones
   * unchanged. A second call replaces all five values with newly requested ones.
   */
  @Override
  public void injectMembers(CrossHairFragment instance) {
    // The base class owns this field, so the setter from DaggerViewBindingFragment_MembersInjector
    // is reused.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
    injectViewStateContext(instance, viewStateContextProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
