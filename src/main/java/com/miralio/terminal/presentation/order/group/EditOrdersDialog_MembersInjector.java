/*
 * Sets the injectable fields of an EditOrdersDialog from six providers held since construction.
 * injectMembers fetches from each provider once per call and writes the results in a fixed order.
 * The child fragment injector goes first, through the bottom-sheet base-class injector, and then
 * factory, messagesOverlay, flagLoader, formatter and router on the dialog itself. Each static
 * inject method writes a single field, so it can be reused on its own, for instance by the
 * injector of a subclass, and none of them checks for null.
 */
package com.miralio.terminal.presentation.order.group;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditOrdersDialog_MembersInjector implements MembersInjector<EditOrdersDialog> {
  /**
   * Feeds the field declared on the base bottom-sheet fragment; this class fills that field only
   * through the base class's injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<TerminalRouter> routerProvider;

  /**
   * Keeps the providers without calling any of them; their values are fetched only in
   * injectMembers.
   */
  public EditOrdersDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.formatterProvider = formatterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EditOrdersDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<TerminalRouter> routerProvider) {
    return new EditOrdersDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, messagesOverlayProvider, flagLoaderProvider, formatterProvider, routerProvider);
  }

  /**
   * Call this once the dialog object exists; calling it again fetches from every provider anew and
   * overwrites all six fields.
   */
  @Override
  public void injectMembers(EditOrdersDialog instance) {
    // The base-class field comes first; if a provider throws, the fields after it stay unset.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package; the annotation records the full name of the field being filled.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.group.EditOrdersDialog.factory")
  public static void injectFactory(EditOrdersDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.group.EditOrdersDialog.messagesOverlay")
  public static void injectMessagesOverlay(EditOrdersDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.group.EditOrdersDialog.flagLoader")
  public static void injectFlagLoader(EditOrdersDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.group.EditOrdersDialog.formatter")
  public static void injectFormatter(EditOrdersDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Last step of injectMembers, so the router is available on the dialog only after this
   * assignment.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.group.EditOrdersDialog.router")
  public static void injectRouter(EditOrdersDialog instance, TerminalRouter router) {
    instance.router = router;
  }
}
