/*
 * Fills the injectable fields of a PendingOrdersFragment from six Providers stored at
 * construction. create and the constructor only keep the Providers, and nothing is resolved until
 * injectMembers runs. That method calls each Provider's get once per call and passes the result to
 * a static setter. The child-fragment injector goes to the base view-binding fragment's injector
 * first, then this fragment's five fields follow in a fixed order. The static setters write fields
 * directly, so those fields cannot be private, and each setter can also be called alone to set one
 * dependency.
 */
package com.miralio.terminal.presentation.order.pending;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersFragment_MembersInjector implements MembersInjector<PendingOrdersFragment> {
  /**
   * This class never assigns it itself; injectMembers hands it to the base fragment's own
   * injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public PendingOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.filterContextProvider = filterContextProvider;
  }

  /**
   * Static entry point that matches the constructor; it returns the MembersInjector interface
   * type, so callers need not depend on this class.
   */
  public static MembersInjector<PendingOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    return new PendingOrdersFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, messagesOverlayProvider, flagLoaderProvider, filterContextProvider);
  }

  @Override
  public void injectMembers(PendingOrdersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
  }

  /**
   * The annotation records the fully qualified target field name, and the body is a plain field
   * write with nothing else.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.PendingOrdersFragment.factory")
  public static void injectFactory(PendingOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.PendingOrdersFragment.router")
  public static void injectRouter(PendingOrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.PendingOrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(PendingOrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.PendingOrdersFragment.flagLoader")
  public static void injectFlagLoader(PendingOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.PendingOrdersFragment.filterContext")
  public static void injectFilterContext(PendingOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }
}
