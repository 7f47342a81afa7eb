/*
 * Fills the injectable fields of an OpenOrdersFragment from eight providers held since
 * construction. injectMembers first passes the child fragment injector to the base view-binding
 * fragment's own injector, because that field belongs to the superclass. It then resolves each
 * remaining provider and writes the value into the matching fragment field through one static
 * helper per field. Those helpers assign fields directly, so the fields must be reachable from
 * this package. The helpers can also be called on their own to set a single field, and none of
 * them checks for null.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenOrdersFragment_MembersInjector implements MembersInjector<OpenOrdersFragment> {
  /**
   * Feeds a field of the base view-binding fragment rather than one declared on
   * OpenOrdersFragment, which is why injectMembers routes it through the base class's injector
   * instead of a helper here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  /**
   * Only stores the eight providers; no value is resolved until injectMembers runs, so the
   * injector can be built before any dependency is ready.
   */
  public OpenOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.filterContextProvider = filterContextProvider;
    this.configProvider = configProvider;
    this.formatterProvider = formatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<OpenOrdersFragment>, so callers depend only on
   * that interface. It takes the same argument order as the constructor.
   */
  public static MembersInjector<OpenOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new OpenOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, filterContextProvider, configProvider, formatterProvider, messagesOverlayProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(OpenOrdersFragment instance) {
    // The superclass field is written before any subclass field. Each provider is resolved at this
    // moment, so calling injectMembers again on the same fragment overwrites every field with
    // whatever the providers return then.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The remaining helpers each touch only their own field, so in the shown code their relative
    // order carries no dependency between them.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
    injectConfig(instance, configProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which fragment field this helper writes. The
   * plain assignment means that field cannot be private and keeps only the latest value.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.factory")
  public static void injectFactory(OpenOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.router")
  public static void injectRouter(OpenOrdersFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Writes the same OrdersFilterContext type that the open orders view model factory also takes as
   * a dependency. Whether the two receive one shared instance depends on the binding's scope, not
   * on this code.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.filterContext")
  public static void injectFilterContext(OpenOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.config")
  public static void injectConfig(OpenOrdersFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.formatter")
  public static void injectFormatter(OpenOrdersFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Like the other helpers, this stores a null from the provider as is, so a null only shows up
   * later, when the fragment uses the field.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.messagesOverlay")
  public static void injectMessagesOverlay(OpenOrdersFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment.flagLoader")
  public static void injectFlagLoader(OpenOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
