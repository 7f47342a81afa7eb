/*
 * Injects CymeNexOrdersFragment's dependencies from providers held in final fields. create()
 * builds the injector. Each injectMembers() call then asks every provider for one value and writes
 * the values in a fixed sequence: first the base dialog fragment's child injector, then the
 * fragment's own fields. Each static inject method sets one field on its own, so a single
 * dependency can be assigned without touching the rest.
 */
package com.miralio.features.cymenex.presentation.orders.views.fragments;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter;
import com.miralio.features.terminal.api.presentation.utils.OrderTypeTextFactory;
import com.miralio.features.terminal.api.presentation.utils.TerminalStringsProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills seven fields of CymeNexOrdersFragment. The inherited child fragment injector is set
 * through the dialog-fragment base injector, so the fragment must keep that dialog base class.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CymeNexOrdersFragment_MembersInjector implements MembersInjector<CymeNexOrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Resolved once per injectMembers() call. Whether fragments share a FlagLoader depends on how
  // this provider is scoped.
  public final Provider<FlagLoader> flagLoaderProvider;

  // This provider supplies a CymeNexRouter to the router field.
  public final Provider<CymeNexRouter> routerProvider;

  // Feeds the fragment's factory field. The name differs from the other injectors'
  // viewModelFactoryProvider, but it provides the same ViewModelFactory type.
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<OrderTypeTextFactory> orderTypeTextFactoryProvider;

  // The doubled name wraps the fragment's terminalStringsProvider field in a javax Provider. get()
  // returns a TerminalStringsProvider.
  public final Provider<TerminalStringsProvider> terminalStringsProviderProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  // Each parameter has a different provided type, so a call with arguments in the wrong order
  // fails to compile instead of storing a provider in the wrong field.
  public CymeNexOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<CymeNexRouter> routerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<OrderTypeTextFactory> orderTypeTextFactoryProvider,
      Provider<TerminalStringsProvider> terminalStringsProviderProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
    this.orderTypeTextFactoryProvider = orderTypeTextFactoryProvider;
    this.terminalStringsProviderProvider = terminalStringsProviderProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  public static MembersInjector<CymeNexOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<CymeNexRouter> routerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<OrderTypeTextFactory> orderTypeTextFactoryProvider,
      Provider<TerminalStringsProvider> terminalStringsProviderProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new CymeNexOrdersFragment_MembersInjector(childFragmentInjectorProvider, flagLoaderProvider, routerProvider, factoryProvider, orderTypeTextFactoryProvider, terminalStringsProviderProvider, hideBalanceContextProvider);
  }

  @Override
  public void injectMembers(CymeNexOrdersFragment instance) {
    // All seven get() calls run in this order on every call. If one throws, the fields set before
    // it keep their new values and the ones after it keep their old values.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    // No qualifier applies here, so the plain CymeNexRouter binding is used, unlike the
    // tab-qualified Router in the events fragment injector.
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectOrderTypeTextFactory(instance, orderTypeTextFactoryProvider.get());
    injectTerminalStringsProvider(instance, terminalStringsProviderProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.flagLoader")
  public static void injectFlagLoader(CymeNexOrdersFragment instance, FlagLoader flagLoader) {
    // As with the other setters, the field is written directly, so it cannot be private in the
    // fragment.
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.router")
  public static void injectRouter(CymeNexOrdersFragment instance, CymeNexRouter router) {
    // The field is typed as CymeNexRouter, so a provider of a more general router type could not
    // be wired here.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.factory")
  public static void injectFactory(CymeNexOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.orderTypeTextFactory")
  public static void injectOrderTypeTextFactory(CymeNexOrdersFragment instance,
      OrderTypeTextFactory orderTypeTextFactory) {
    // Replaces whatever value the field held before. No null check is made, so a null from the
    // provider is stored as it is.
    instance.orderTypeTextFactory = orderTypeTextFactory;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.terminalStringsProvider")
  public static void injectTerminalStringsProvider(CymeNexOrdersFragment instance,
      TerminalStringsProvider terminalStringsProvider) {
    // Sets only this field. The other dependencies are left unchanged when this method is called
    // on its own.
    instance.terminalStringsProvider = terminalStringsProvider;
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment.hideBalanceContext")
  public static void injectHideBalanceContext(CymeNexOrdersFragment instance,
      HideBalanceContext hideBalanceContext) {
    // The last assignment in injectMembers(). Calling injectMembers() twice leaves the second set
    // of provided objects in every field.
    instance.hideBalanceContext = hideBalanceContext;
  }
}
