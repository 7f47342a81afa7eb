/*
 * Fills the injectable fields of a PriceAlertDetailsDialog. The child-fragment injector held by
 * its bottom-sheet base type comes first, followed by the ViewModelFactory, FlagRenderer and
 * MessagesOverlay. injectMembers resolves each provider once per call and hands the value to a
 * setter, so a dialog injected twice receives freshly resolved values. The static injectX methods
 * write the fields directly, which requires those fields to be reachable from this package rather
 * than private.
 */
package com.miralio.features.pricealert.impl.presentation.alert;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.widget.instrument.FlagRenderer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertDetailsDialog_MembersInjector implements MembersInjector<PriceAlertDetailsDialog> {
  // Feeds the inherited field, which is set through the base type's own injector rather than a
  // setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<FlagRenderer> flagRendererProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  // Providers are stored, not resolved, so constructing the injector creates none of the dialog's
  // dependencies.
  public PriceAlertDetailsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagRenderer> flagRendererProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagRendererProvider = flagRendererProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<PriceAlertDetailsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagRenderer> flagRendererProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new PriceAlertDetailsDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagRendererProvider, messagesOverlayProvider);
  }

  @Override
  public void injectMembers(PriceAlertDetailsDialog instance) {
    // The inherited field is filled first through the base type's injector, then the dialog's own
    // fields follow in declaration order.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagRenderer(instance, flagRendererProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  // The annotation records which field this setter writes, so renaming that field on the dialog
  // means this string and the assignment must change together.
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog.factory")
  public static void injectFactory(PriceAlertDetailsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog.flagRenderer")
  public static void injectFlagRenderer(PriceAlertDetailsDialog instance, FlagRenderer flagRenderer) {
    instance.flagRenderer = flagRenderer;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog.messagesOverlay")
  public static void injectMessagesOverlay(PriceAlertDetailsDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
