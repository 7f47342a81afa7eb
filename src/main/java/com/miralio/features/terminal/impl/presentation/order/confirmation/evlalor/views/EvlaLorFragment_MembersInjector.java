/*
 * Fills the injected fields of an EvlaLorFragment. The four providers are captured at creation,
 * and injectMembers reads one value from each and writes it into the fragment. The child fragment
 * injector goes through the bottom-sheet base class's own injector, then factory, messagesOverlay
 * and formatter are written directly. The static inject methods each set one field, so they can
 * also be called alone with values already in hand.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views;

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
public final class EvlaLorFragment_MembersInjector implements MembersInjector<EvlaLorFragment> {
  /**
   * Typed on Object, so this one injector can dispatch injection for child fragments of any type.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public EvlaLorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<EvlaLorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    return new EvlaLorFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, messagesOverlayProvider, formatterProvider);
  }

  @Override
  public void injectMembers(EvlaLorFragment instance) {
    // The child fragment injector field belongs to the base class, so it is written through that
    // class's injector; this class only writes fields declared on EvlaLorFragment. Each provider
    // is read once per injectMembers call.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming or moving
   * EvlaLorFragment.factory must be matched here.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.EvlaLorFragment.factory")
  public static void injectFactory(EvlaLorFragment instance, ViewModelFactory factory) {
    // Direct assignment from another class needs the field to be non-private and visible in this
    // package; a null value is stored without any check.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.EvlaLorFragment.messagesOverlay")
  public static void injectMessagesOverlay(EvlaLorFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.EvlaLorFragment.formatter")
  public static void injectFormatter(EvlaLorFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }
}
