/*
 * Fills the injected fields of a CloseConfirmationDialog. The four providers are captured at
 * creation, and injectMembers reads one value from each. The child fragment injector is written
 * through the bottom-sheet base class's injector, then factory, formatter and messagesOverlay are
 * set directly. Compared with the EvlaLorFragment injector, formatter and messagesOverlay are
 * handled in the opposite order. Since each writes a separate field, that only changes when each
 * provider is asked.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.views;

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

@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationDialog_MembersInjector implements MembersInjector<CloseConfirmationDialog> {
  /**
   * Typed on Object, so one injector can dispatch injection for child fragments of any type.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public CloseConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.formatterProvider = formatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<CloseConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new CloseConfirmationDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, formatterProvider, messagesOverlayProvider);
  }

  @Override
  public void injectMembers(CloseConfirmationDialog instance) {
    // The child fragment injector field is declared on the base class, so it goes through that
    // class's injector; this class writes only CloseConfirmationDialog's own fields.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  /**
   * The annotation records the exact field written here, so renaming or moving
   * CloseConfirmationDialog.factory must be matched here.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationDialog.factory")
  public static void injectFactory(CloseConfirmationDialog instance, ViewModelFactory factory) {
    // Assigning from another class needs the field to be non-private and visible in this package;
    // null is stored without any check.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationDialog.formatter")
  public static void injectFormatter(CloseConfirmationDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * The named field must stay in step with the dialog's messagesOverlay declaration, as with the
   * other inject methods.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationDialog.messagesOverlay")
  public static void injectMessagesOverlay(CloseConfirmationDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
