package com.miralio.features.terminal.impl.presentation.order.portfolio.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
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
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  // This is the nested OrdersFragment.ConfigBundle, a different type from the TerminalConfig
  // behind configProvider. Keep the two apart when editing parameters.
  public final Provider<OrdersFragment.ConfigBundle> fragmentConfigProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConfig> configProvider;

  // The six providers are taken positionally, in the same order as create(). Reordering one list
  // without the other would pass the wrong provider to a field.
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

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<OrdersFragment.ConfigBundle> fragmentConfigProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    return new OrdersFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, fragmentConfigProvider, messagesOverlayProvider, routerProvider, configProvider);
  }

  // Order is the child injector via the base class, then factory, fragmentConfig, messagesOverlay,
  // router and config. Each provider is read exactly once per call, so unscoped bindings give the
  // fragment fresh instances every time it is injected.
  @Override
  public void injectMembers(OrdersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFragmentConfig(instance, fragmentConfigProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // Each static injector writes one field directly and can be called alone, the way
  // injectChildFragmentInjector from the base class is reused above. Every target field must stay
  // non-private.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.factory")
  public static void injectFactory(OrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.fragmentConfig")
  public static void injectFragmentConfig(OrdersFragment instance, OrdersFragment.ConfigBundle fragmentConfig) {
    instance.fragmentConfig = fragmentConfig;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(OrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.router")
  public static void injectRouter(OrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment.config")
  public static void injectConfig(OrdersFragment instance, TerminalConfig config) {
    instance.config = config;
  }
}
