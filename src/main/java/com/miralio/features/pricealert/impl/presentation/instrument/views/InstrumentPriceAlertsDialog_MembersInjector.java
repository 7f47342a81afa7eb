/*
 * Fills the injectable fields of an InstrumentPriceAlertsDialog from three providers kept since
 * construction. injectMembers first sets the child-fragment injector declared by the bottom-sheet
 * base type, using that base type's own injector. It then writes the dialog's own factory and
 * messagesOverlay fields through the static helpers below, which other injectors can call one
 * field at a time.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentPriceAlertsDialog_MembersInjector implements MembersInjector<InstrumentPriceAlertsDialog> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again for what
   * to write.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public InstrumentPriceAlertsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<InstrumentPriceAlertsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new InstrumentPriceAlertsDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesOverlayProvider);
  }

  /**
   * Each provider's get() runs just before its own write, so lookups and writes happen in the same
   * order; if a provider throws, the fields before it stay written and the later ones stay unset.
   */
  @Override
  public void injectMembers(InstrumentPriceAlertsDialog instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  /**
   * Assigns the field directly, so this compiles only while factory stays visible from this
   * package; a null from the caller is stored without any check.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog.factory")
  public static void injectFactory(InstrumentPriceAlertsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog.messagesOverlay")
  public static void injectMessagesOverlay(InstrumentPriceAlertsDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
