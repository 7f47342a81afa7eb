/*
 * Fills the dependency fields of a PendingOrderDialog instance that has already been created.
 * Thirteen providers are stored at construction, and injectMembers resolves each one once per call
 * and writes the value into the dialog. The first value, the child fragment injector, is written
 * through DaggerViewBindingBottomSheetFragment_MembersInjector; the other twelve are written by
 * this class's own static methods. Each static inject method assigns one field by direct access,
 * so those dialog fields must stay non-private and non-final. They can also be called on their own
 * to set a single field without touching the rest.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.api.domain.model.LayoutMode;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier values are recorded, so each of the thirteen dependencies is matched by its type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class PendingOrderDialog_MembersInjector implements MembersInjector<PendingOrderDialog> {
  /**
   * Supplies the dagger.android dispatching injector that child fragments hosted by the dialog use
   * to receive their own dependencies.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  /**
   * Its value lands in the dialog field named factory, not in a field named after this provider.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * LayoutMode is resolved only when injectMembers runs. The dialog keeps the reference it
   * received then and sees a different one only after it is injected again.
   */
  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * The pending, stop loss and take profit contexts are three separate bindings, each resolved and
   * written independently of the others.
   */
  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<TerminalConfig> configProvider;

  /**
   * Providers are only stored here, and none of them is resolved until injectMembers runs.
   * Building the injector therefore creates no dependency and fails on no missing one.
   */
  public PendingOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<TerminalConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatterProvider = formatterProvider;
    this.layoutModeProvider = layoutModeProvider;
    this.orderContextProvider = orderContextProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.configProvider = configProvider;
  }

  /**
   * The base class member is set first and the dialog's own fields follow. Every call resolves all
   * providers again, so injecting the same dialog twice overwrites all thirteen fields with
   * whatever the providers return at that moment. A provider that throws stops the sequence, and
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(PendingOrderDialog instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
    injectOrderContext(instance, orderContextProvider.get());
    injectInstrumentContext(instance, instrumentContextProvider.get());
    injectPendingContext(instance, pendingContextProvider.get());
    injectStopLossContext(instance, stopLossContextProvider.get());
    injectTakeProfitContext(instance, takeProfitContextProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Same result as the constructor, but typed as MembersInjector<PendingOrderDialog> so callers
   * depend only on that interface.
   */
  public static MembersInjector<PendingOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<TerminalConfig> configProvider) {
    return new PendingOrderDialog_MembersInjector(childFragmentInjectorProvider, routerProvider, viewModelFactoryProvider, formatterProvider, layoutModeProvider, orderContextProvider, instrumentContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, messagesOverlayProvider, flagLoaderProvider, configProvider);
  }

  /**
   * The signature annotation records, by full class and field name, which field this method
   * writes. It must name the same field the assignment below targets.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.config")
  public static void injectConfig(PendingOrderDialog instance, TerminalConfig config) {
    instance.config = config;
  }

  /**
   * Writes the ViewModelFactory. The dialog presumably uses it later to obtain its view model, so
   * it must be set before the view model is requested.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.factory")
  public static void injectFactory(PendingOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.flagLoader")
  public static void injectFlagLoader(PendingOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.formatter")
  public static void injectFormatter(PendingOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Like the other single-field setters, this one replaces only instrumentContext and leaves every
   * other field as it was.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.instrumentContext")
  public static void injectInstrumentContext(PendingOrderDialog instance,
      InstrumentContext instrumentContext) {
    instance.instrumentContext = instrumentContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.layoutMode")
  public static void injectLayoutMode(PendingOrderDialog instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.messagesOverlay")
  public static void injectMessagesOverlay(PendingOrderDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  /**
   * OrderContext comes from a different package from the three order-related contexts below, but
   * it is injected the same way, by plain assignment.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.orderContext")
  public static void injectOrderContext(PendingOrderDialog instance, OrderContext orderContext) {
    instance.orderContext = orderContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.pendingContext")
  public static void injectPendingContext(PendingOrderDialog instance,
      PendingContext pendingContext) {
    instance.pendingContext = pendingContext;
  }

  /**
   * The router is written after the base class injector but otherwise in no special order. No
   * field here reads another during injection, so the order of these assignments carries no
   * dependency.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.router")
  public static void injectRouter(PendingOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.stopLossContext")
  public static void injectStopLossContext(PendingOrderDialog instance,
      StopLossContext stopLossContext) {
    instance.stopLossContext = stopLossContext;
  }

  /**
   * This is the last setter. Together with pendingContext and stopLossContext, it gives the dialog
   * three separate context objects for one order form.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog.takeProfitContext")
  public static void injectTakeProfitContext(PendingOrderDialog instance,
      TakeProfitContext takeProfitContext) {
    instance.takeProfitContext = takeProfitContext;
  }
}
