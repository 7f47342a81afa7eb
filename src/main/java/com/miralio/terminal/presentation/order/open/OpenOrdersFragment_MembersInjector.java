/*
 * Populates the nine dependency fields of an OpenOrdersFragment. create or the constructor stores
 * one provider per dependency, and injectMembers then draws a value from each in turn and writes
 * it. It begins with the child-fragment injector that lives in the view-binding base fragment. It
 * then fills the fragment's own fields: view-model factory, router, filter context, config,
 * formatter, messages overlay, flag loader and flavor set. The static helpers each write one field
 * and do nothing else, so the order in injectMembers is the only ordering rule.
 */
package com.miralio.terminal.presentation.order.open;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.terminal.di.Flavor;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.HashSet;

import javax.inject.Provider;

/**
 * These annotations carry metadata for the injection framework and silence unchecked and raw-type
 * warnings; they do not change what injectMembers does.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenOrdersFragment_MembersInjector implements MembersInjector<OpenOrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  // The flavor provider is typed with the concrete HashSet class, so the binding that supplies it
  // must provide exactly HashSet of Flavor, not just a Set.
  public final Provider<HashSet<Flavor>> flavorProvider;

  // Parameter types are all distinct, so the compiler rejects arguments passed in the wrong order.
  // The order matches the field declarations and the calls in injectMembers.
  public OpenOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<HashSet<Flavor>> flavorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.filterContextProvider = filterContextProvider;
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.flavorProvider = flavorProvider;
  }

  public static MembersInjector<OpenOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<HashSet<Flavor>> flavorProvider) {
    return new OpenOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, filterContextProvider, configProvider, formatterProvider, messagesOverlayProvider, flagLoaderProvider, flavorProvider);
  }

  @Override
  public void injectMembers(OpenOrdersFragment instance) {
    // The child-fragment injector is a field of the base fragment, so it is written first, through
    // the base injector's own helper rather than one of the helpers here.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Every get call happens just before its assignment, so a failure partway leaves the earlier
    // fields set and the rest at their previous values. The providers are asked each time
    // injectMembers runs, so injecting the same fragment twice replaces all nine fields.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
    injectConfig(instance, configProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFlavor(instance, flavorProvider.get());
  }

  // Each helper below is a single field store with no null check. It needs the target field to be
  // accessible from this package, and it can set that one field on its own with a given value.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.config")
  public static void injectConfig(OpenOrdersFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.factory")
  public static void injectFactory(OpenOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.filterContext")
  public static void injectFilterContext(OpenOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.flagLoader")
  public static void injectFlagLoader(OpenOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  // The set from the provider is stored by reference, and this method makes no copy. Later changes
  // to that set object are therefore visible through the fragment's field.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.flavor")
  public static void injectFlavor(OpenOrdersFragment instance, HashSet<Flavor> flavor) {
    instance.flavor = flavor;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.formatter")
  public static void injectFormatter(OpenOrdersFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(OpenOrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.OpenOrdersFragment.router")
  public static void injectRouter(OpenOrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
