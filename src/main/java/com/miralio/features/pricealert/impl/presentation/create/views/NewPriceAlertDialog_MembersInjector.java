/*
 * Fills the injectable members of a NewPriceAlertDialog from four Providers stored at
 * construction. injectMembers() calls get() on each Provider once per call and writes the results
 * in a fixed order: first the child fragment injector, through the bottom sheet base class's
 * helper, then the view model factory, the messages overlay and the instrument short fragment
 * factory. Each static inject method assigns one field, so other callers can reuse them.
 */
package com.miralio.features.pricealert.impl.presentation.create.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewPriceAlertDialog_MembersInjector implements MembersInjector<NewPriceAlertDialog> {
  /**
   * Its value goes to the inherited child fragment injector of the bottom sheet base class, not to
   * a field declared on the dialog itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider;

  public NewPriceAlertDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.instrumentShortFragmentFactoryProvider = instrumentShortFragmentFactoryProvider;
  }

  /**
   * Builds the same object as the constructor but exposes it only through the MembersInjector
   * interface.
   */
  public static MembersInjector<NewPriceAlertDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider) {
    return new NewPriceAlertDialog_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, messagesOverlayProvider, instrumentShortFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(NewPriceAlertDialog instance) {
    // Superclass members are set before the dialog's own fields; whether each get() returns a
    // shared or a new object depends on the binding behind that Provider.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectInstrumentShortFragmentFactory(instance, instrumentShortFragmentFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so NewPriceAlertDialog.factory must stay visible to this
   * package; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog.factory")
  public static void injectFactory(NewPriceAlertDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog.messagesOverlay")
  public static void injectMessagesOverlay(NewPriceAlertDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog.instrumentShortFragmentFactory")
  public static void injectInstrumentShortFragmentFactory(NewPriceAlertDialog instance,
      InstrumentShortFragmentFactory instrumentShortFragmentFactory) {
    instance.instrumentShortFragmentFactory = instrumentShortFragmentFactory;
  }
}
