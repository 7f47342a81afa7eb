/*
 * Fills the injected fields of an existing RiskCalculatorFragment rather than constructing it.
 * injectMembers resolves three providers and assigns their values: the child fragment injector
 * through the base bottom sheet fragment's injector, then the view model factory and the messages
 * overlay directly. Calling injectMembers again replaces those fields with freshly resolved
 * values.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RiskCalculatorFragment_MembersInjector implements MembersInjector<RiskCalculatorFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public RiskCalculatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<RiskCalculatorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new RiskCalculatorFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, messagesOverlayProvider);
  }

  @Override
  public void injectMembers(RiskCalculatorFragment instance) {
    // The child fragment injector is a field of the base bottom sheet fragment, so its assignment
    // is delegated to that class's injector; the base field is set before this class's own two
    // fields.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  /**
   * The annotation names the fully qualified target field; the assignment below needs that field
   * to be visible from this package, so making it private stops this code from compiling.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment.factory")
  public static void injectFactory(RiskCalculatorFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same pattern as injectFactory, and usable on its own to set only the overlay on a fragment
   * instance.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment.messagesOverlay")
  public static void injectMessagesOverlay(RiskCalculatorFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
