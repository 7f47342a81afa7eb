/*
 * Fills the injectable fields of a CloseConfirmationDialog: the child fragment injector of the
 * bottom-sheet base class, then a view-model factory, an instrument formatter and a messages
 * overlay. Providers are kept as given by create or the constructor. They are resolved only during
 * injectMembers, each exactly once per call. Each dialog field has a static setter marked with the
 * field it targets, so a single field can be set without building the injector.
 */
package com.miralio.terminal.presentation.order.confirmation;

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
   * Handed to the base-class injector rather than written to a field by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  public final Provider<ViewModelFactory> viewModelFactory;

  public final Provider<InstrumentFormatter> formatter;

  public final Provider<MessagesOverlay> messagesOverlay;

  public CloseConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<ViewModelFactory> viewModelFactory, Provider<InstrumentFormatter> formatter,
      Provider<MessagesOverlay> messagesOverlay) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.formatter = formatter;
    this.messagesOverlay = messagesOverlay;
  }

  public static MembersInjector<CloseConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<ViewModelFactory> viewModelFactory, Provider<InstrumentFormatter> formatter,
      Provider<MessagesOverlay> messagesOverlay) {
    return new CloseConfirmationDialog_MembersInjector(childFragmentInjector, viewModelFactory, formatter, messagesOverlay);
  }

  /**
   * The base-class field is written first, then the dialog's own fields in declaration order. A
   * provider that throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CloseConfirmationDialog instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectFactory(instance, viewModelFactory.get());
    injectFormatter(instance, formatter.get());
    injectMessagesOverlay(instance, messagesOverlay.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog.factory")
  public static void injectFactory(CloseConfirmationDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog.formatter")
  public static void injectFormatter(CloseConfirmationDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Writes the field directly, so the dialog's messagesOverlay field must stay visible within this
   * package for this assignment to compile.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog.messagesOverlay")
  public static void injectMessagesOverlay(CloseConfirmationDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
