/*
 * Wires an OpenOrderDialog after it has been constructed elsewhere: create captures one provider
 * per field, and injectMembers resolves each provider once and assigns the result into the dialog.
 * The inherited child-fragment injector is handed to the base bottom sheet fragment's injector,
 * which owns that write. The dialog's own fields are set through the static methods below.
 * Constructing the injector resolves nothing, and a second injectMembers call overwrites every
 * field with freshly requested values.
 */
package com.miralio.terminal.presentation.order.open.details;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.terminal.presentation.context.OrderContext;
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

/**
 * Fills eleven fields of an existing OpenOrderDialog. It starts with the child-fragment injector
 * inherited from the base bottom sheet fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class OpenOrderDialog_MembersInjector implements MembersInjector<OpenOrderDialog> {
  /**
   * Only ever passed to the base class injector; no method in this class assigns the
   * child-fragment field itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalConfig> configProvider;

  /**
   * Resolved once per injectMembers call. The dialog keeps that value until it is injected again,
   * since nothing here updates it later.
   */
  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<OrderContext> orderContextProvider;

  /**
   * The stop-loss and take-profit contexts come from separate providers, and this class does not
   * relate them to each other or to the order context.
   */
  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that fails shows up at
   * injection time, not when the injector is built.
   */
  public OpenOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<TerminalConfig> configProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<InstrumentFormatter> formatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.layoutModeProvider = layoutModeProvider;
    this.orderContextProvider = orderContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * All eleven parameter types differ, so passing providers in the wrong position fails to compile
   * rather than wiring a value into the wrong field.
   */
  public static MembersInjector<OpenOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<TerminalConfig> configProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider, Provider<InstrumentFormatter> formatterProvider) {
    return new OpenOrderDialog_MembersInjector(childFragmentInjectorProvider, routerProvider, factoryProvider, configProvider, layoutModeProvider, orderContextProvider, stopLossContextProvider, takeProfitContextProvider, messagesOverlayProvider, flagLoaderProvider, formatterProvider);
  }

  @Override
  public void injectMembers(OpenOrderDialog instance) {
    // The base class field is set first, before any field the dialog declares. All writes are
    // plain stores with no synchronization, so the dialog must not read these fields from another
    // thread until this method returns.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
    injectOrderContext(instance, orderContextProvider.get());
    injectStopLossContext(instance, stopLossContextProvider.get());
    injectTakeProfitContext(instance, takeProfitContextProvider.get());
    // The other values are assigned exactly as the graph returns them, with no
    // null check. If a provider throws, injection stops at that point and later fields remain
    // null.
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * Each static inject method is a single unchecked store: a null argument clears the field, and
   * calling it twice keeps the last value.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.router")
  public static void injectRouter(OpenOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.factory")
  public static void injectFactory(OpenOrderDialog instance, ViewModelFactory factory) {
    // Used by injectMembers and also callable directly, for example to put a different factory
    // into an existing dialog.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.config")
  public static void injectConfig(OpenOrderDialog instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.layoutMode")
  public static void injectLayoutMode(OpenOrderDialog instance, LayoutMode layoutMode) {
    // LayoutMode is taken as a plain value here and is not re-read later. Changing the mode on the
    // dialog requires calling this method or injectMembers again.
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.orderContext")
  public static void injectOrderContext(OpenOrderDialog instance, OrderContext orderContext) {
    instance.orderContext = orderContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.stopLossContext")
  public static void injectStopLossContext(OpenOrderDialog instance,
      StopLossContext stopLossContext) {
    instance.stopLossContext = stopLossContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.takeProfitContext")
  public static void injectTakeProfitContext(OpenOrderDialog instance,
      TakeProfitContext takeProfitContext) {
    instance.takeProfitContext = takeProfitContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.messagesOverlay")
  public static void injectMessagesOverlay(OpenOrderDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.flagLoader")
  public static void injectFlagLoader(OpenOrderDialog instance, FlagLoader flagLoader) {
    // The flag loader and formatter are the last two writes, so they are the fields left unset if
    // an earlier provider throws.
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.details.OpenOrderDialog.formatter")
  public static void injectFormatter(OpenOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }
}
