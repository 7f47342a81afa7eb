/*
 * Injects an EvlaLorFragment after construction from four stored providers, resolving each
 * provider once per injectMembers call. The child-fragment injector goes through the base bottom
 * sheet fragment's injector, which owns that field. The view model factory, messages overlay and
 * formatter are written through this class's static methods.
 */
package com.miralio.terminal.presentation.order.open.evlalor.view;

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

/**
 * Fills the injectable fields of a EvlaLorFragment that already exists. It never constructs the
 * fragment, so these fields stay null until injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class EvlaLorFragment_MembersInjector implements MembersInjector<EvlaLorFragment> {
  /**
   * Never written by a method of this class; it is passed to the base class injector instead.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  /**
   * The constructor only stores providers, and none is resolved until injectMembers runs.
   */
  public EvlaLorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * All four parameter types differ, so a misordered call fails to compile.
   */
  public static MembersInjector<EvlaLorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    return new EvlaLorFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, messagesOverlayProvider, formatterProvider);
  }

  @Override
  public void injectMembers(EvlaLorFragment instance) {
    // The inherited field is written first and the formatter last. A provider that throws stops
    // the sequence and leaves the remaining fields unchanged.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * Direct field store with no check, so a null argument is assigned as is. The fragment field
   * must be reachable from this package for this to compile.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment.factory")
  public static void injectFactory(EvlaLorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment.messagesOverlay")
  public static void injectMessagesOverlay(EvlaLorFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment.formatter")
  public static void injectFormatter(EvlaLorFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }
}
