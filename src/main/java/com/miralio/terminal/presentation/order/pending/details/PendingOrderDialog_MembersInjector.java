/*
 * Fills the thirteen injectable fields of a PendingOrderDialog from Providers stored at
 * construction, and building the injector resolves no dependency. injectMembers first passes the
 * child-fragment injector to the bottom-sheet base injector. It then resolves each remaining
 * Provider once per call and writes the result through a matching static setter. The order is
 * router, factory, formatter, layout mode, the order, instrument, pending, stop-loss and
 * take-profit contexts, then messages overlay, flag loader and config. The setters write fields
 * directly, so the dialog's fields must not be private.
 */
package com.miralio.terminal.presentation.order.pending.details;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PendingOrderDialog_MembersInjector implements MembersInjector<PendingOrderDialog> {
  /**
   * This class never assigns it; it goes to the bottom-sheet base injector, which sets that field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * The dialog keeps the object returned at injection time, and a different object from this
   * Provider later is not picked up unless injectMembers runs again.
   */
  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * The pending, stop-loss and take-profit contexts each come from their own Provider, so each is
   * resolved and assigned independently of the others.
   */
  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<TerminalConfig> configProvider;

  public PendingOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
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
    this.factoryProvider = factoryProvider;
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

  public static MembersInjector<PendingOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<TerminalConfig> configProvider) {
    return new PendingOrderDialog_MembersInjector(childFragmentInjectorProvider, routerProvider, factoryProvider, formatterProvider, layoutModeProvider, orderContextProvider, instrumentContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, messagesOverlayProvider, flagLoaderProvider, configProvider);
  }

  @Override
  public void injectMembers(PendingOrderDialog instance) {
    // This runs before any of this class's own setters, so the base fragment's child injector is
    // in place before any dialog field is written.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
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
   * Each static setter is a single field write, keyed by the annotation's fully qualified field
   * name. It can be called alone to replace one dependency without touching the others.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.router")
  public static void injectRouter(PendingOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.factory")
  public static void injectFactory(PendingOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.formatter")
  public static void injectFormatter(PendingOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.layoutMode")
  public static void injectLayoutMode(PendingOrderDialog instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.orderContext")
  public static void injectOrderContext(PendingOrderDialog instance, OrderContext orderContext) {
    instance.orderContext = orderContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.instrumentContext")
  public static void injectInstrumentContext(PendingOrderDialog instance,
      InstrumentContext instrumentContext) {
    instance.instrumentContext = instrumentContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.pendingContext")
  public static void injectPendingContext(PendingOrderDialog instance,
      PendingContext pendingContext) {
    instance.pendingContext = pendingContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.stopLossContext")
  public static void injectStopLossContext(PendingOrderDialog instance,
      StopLossContext stopLossContext) {
    instance.stopLossContext = stopLossContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.takeProfitContext")
  public static void injectTakeProfitContext(PendingOrderDialog instance,
      TakeProfitContext takeProfitContext) {
    instance.takeProfitContext = takeProfitContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.messagesOverlay")
  public static void injectMessagesOverlay(PendingOrderDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.flagLoader")
  public static void injectFlagLoader(PendingOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  /**
   * This is the last setter in injectMembers order, so config is the final field set and stays
   * unset if any earlier get throws.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog.config")
  public static void injectConfig(PendingOrderDialog instance, TerminalConfig config) {
    instance.config = config;
  }
}
