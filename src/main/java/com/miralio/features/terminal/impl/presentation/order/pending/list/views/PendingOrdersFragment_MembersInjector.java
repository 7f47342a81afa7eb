/*
 * Sets the dependency fields of an existing PendingOrdersFragment. Six providers are held, and
 * injectMembers resolves each one and writes its value into the fragment. It first sets the child
 * fragment injector through DaggerViewBindingFragment_MembersInjector and then sets the five
 * fields this class handles itself. Each static inject method assigns a single field by direct
 * access, so those fragment fields must be non-private and non-final.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier metadata means every dependency here is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersFragment_MembersInjector implements MembersInjector<PendingOrdersFragment> {
  /**
   * Used for child fragments of this list screen, which receive their dependencies through
   * dagger.android.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  /**
   * The same type is a constructor dependency of PendingOrdersViewModel. Whether both hold one
   * shared filter object depends on how the component binds OrdersFilterContext.
   */
  public final Provider<OrdersFilterContext> filterContextProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers is called.
   */
  public PendingOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.filterContextProvider = filterContextProvider;
  }

  /**
   * The child fragment injector is set before the fragment's own fields, and the rest follow in
   * the order the providers are declared. Calling this again on the same fragment resolves every
   * provider again and overwrites all six fields. If a provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(PendingOrdersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
  }

  /**
   * Equivalent to the constructor, but exposed as MembersInjector<PendingOrdersFragment> so
   * callers need only the interface.
   */
  public static MembersInjector<PendingOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider) {
    return new PendingOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, messagesOverlayProvider, flagLoaderProvider, filterContextProvider);
  }

  /**
   * The signature annotation names the exact field this method assigns. The field is called
   * factory, not viewModelFactory.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment.factory")
  public static void injectFactory(PendingOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Replaces only filterContext, which allows a test or caller to swap the filter object without
   * reinjecting the other fields.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment.filterContext")
  public static void injectFilterContext(PendingOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment.flagLoader")
  public static void injectFlagLoader(PendingOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  /**
   * Like the other setters, this performs a plain assignment. A null argument is stored as null,
   * since no check happens here.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(PendingOrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  /**
   * The router is written second by injectMembers, but no setter here reads another field, so the
   * order among these five carries no dependency.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment.router")
  public static void injectRouter(PendingOrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
