/*
 * Fills six injected fields of an OrdersFragment from six providers held since construction.
 * injectMembers asks each provider once per call and writes the results in a fixed order: the
 * child-fragment injector through the DaggerViewBindingFragment_MembersInjector helper, then
 * factory, fragmentConfig, messagesOverlay, router and config through the static inject methods
 * below. Those methods are plain field assignments tied to field names by their annotations, so
 * each can also be used alone when a value is already at hand.
 */
package com.miralio.terminal.presentation.order;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.api.data.config.TerminalConfig;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  // Supplies the nested OrdersFragment.ConfigBundle type; this is a separate binding from
  // configProvider, which supplies the TerminalConfig.
  public final Provider<OrdersFragment.ConfigBundle> fragmentConfigProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConfig> configProvider;

  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<OrdersFragment.ConfigBundle> fragmentConfigProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.fragmentConfigProvider = fragmentConfigProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  // Static entry point equivalent to the constructor, taking the six providers in the same order.
  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<OrdersFragment.ConfigBundle> fragmentConfigProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    return new OrdersFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, fragmentConfigProvider, messagesOverlayProvider, routerProvider, configProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // No field is skipped: each of the six providers is called exactly once per injection, even
    // when the fragment already holds values, and a throwing provider leaves every later field
    // unchanged.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFragmentConfig(instance, fragmentConfigProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.OrdersFragment.factory")
  public static void injectFactory(OrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // Like the other static setters, it assigns without a null check, so a null from the provider
  // ends up in the field.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.OrdersFragment.fragmentConfig")
  public static void injectFragmentConfig(OrdersFragment instance,
      OrdersFragment.ConfigBundle fragmentConfig) {
    instance.fragmentConfig = fragmentConfig;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.OrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(OrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.OrdersFragment.router")
  public static void injectRouter(OrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // Writes the TerminalConfig into the config field, which is distinct from the fragmentConfig
  // field set above.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.OrdersFragment.config")
  public static void injectConfig(OrdersFragment instance, TerminalConfig config) {
    instance.config = config;
  }
}
