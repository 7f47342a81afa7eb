/*
 * Sets the injectable fields of a CloseAllConfirmationDialog from four providers held since
 * construction. injectMembers fetches from each provider once per call and writes the results in a
 * fixed order. The child fragment injector goes first, through the injector of the bottom-sheet
 * base class, and then the dialog's own factory, formatter and messagesOverlay fields. Each static
 * inject method writes one field and can be called on its own, for example by the injector of a
 * subclass.
 */
package com.miralio.terminal.presentation.order.confirmation.all;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CloseAllConfirmationDialog_MembersInjector implements MembersInjector<CloseAllConfirmationDialog> {
  /**
   * No method of this class sets a field from this provider; its value is handed to the base
   * bottom-sheet injector, which fills that field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is fetched until
   * injectMembers runs.
   */
  public CloseAllConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatterProvider = formatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  /**
   * Static entry point that builds the injector the same way as the constructor.
   */
  public static MembersInjector<CloseAllConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new CloseAllConfirmationDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, formatterProvider, messagesOverlayProvider);
  }

  @Override
  public void injectMembers(CloseAllConfirmationDialog instance) {
    // The base-class field is written first, so the child fragment injector is in place before the
    // dialog's own fields; if any provider throws, the fields after it stay unset.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be reachable from this package;
   * the annotation records the full name of the field being filled.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog.factory")
  public static void injectFactory(CloseAllConfirmationDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog.formatter")
  public static void injectFormatter(CloseAllConfirmationDialog instance,
      InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog.messagesOverlay")
  public static void injectMessagesOverlay(CloseAllConfirmationDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
