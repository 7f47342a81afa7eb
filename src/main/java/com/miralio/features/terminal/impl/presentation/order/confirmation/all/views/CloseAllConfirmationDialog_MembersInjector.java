/*
 * Fills the injectable fields of a CloseAllConfirmationDialog from four providers. injectMembers
 * first sets the child fragment injector through
 * DaggerViewBindingBottomSheetFragment_MembersInjector, which owns that inherited field. It then
 * writes the view model factory, the instrument formatter and the messages overlay. Each static
 * inject method writes a single field with the value it is given, so it can be used without this
 * class's providers.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.views;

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
public final class CloseAllConfirmationDialog_MembersInjector implements MembersInjector<CloseAllConfirmationDialog> {
  /**
   * Passed on unchanged to the bottom-sheet base class's injector rather than written here,
   * because the field it fills belongs to the base class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * The dialog receives its own InstrumentFormatter, a type the view model built by
   * CloseAllConfirmationViewModel_Factory also takes. The two are resolved through separate
   * providers.
   */
  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public CloseAllConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.formatterProvider = formatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<CloseAllConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<InstrumentFormatter> formatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    // Same as the constructor: the providers are stored as given and only read when injectMembers
    // runs.
    return new CloseAllConfirmationDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, formatterProvider, messagesOverlayProvider);
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.CloseAllConfirmationDialog.factory")
  public static void injectFactory(CloseAllConfirmationDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.CloseAllConfirmationDialog.formatter")
  public static void injectFormatter(CloseAllConfirmationDialog instance,
      InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.CloseAllConfirmationDialog.messagesOverlay")
  public static void injectMessagesOverlay(CloseAllConfirmationDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @Override
  public void injectMembers(CloseAllConfirmationDialog instance) {
    // The base-class field comes first, then this class's own fields. Every injectMembers call
    // asks each provider again and overwrites all four fields on the instance.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }
}
