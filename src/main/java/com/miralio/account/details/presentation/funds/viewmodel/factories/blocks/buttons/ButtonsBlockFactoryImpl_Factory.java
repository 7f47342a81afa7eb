/*
 * Builds ButtonsBlockFactoryImpl instances for Dagger. The constructor sets the two provider
 * fields once. Each get() call then pulls one dependency from each provider and passes both to
 * newInstance(), which calls the ButtonsBlockFactoryImpl constructor directly. create() is the
 * static entry point that wires the providers. newInstance() can also be called without providers
 * when the dependencies are already at hand.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons;

import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ButtonsBlockFactoryImpl_Factory implements Factory<ButtonsBlockFactoryImpl> {
  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider;

  public final Provider<UiItemActionButtonsFactory> uiItemActionButtonsFactoryProvider;

  public ButtonsBlockFactoryImpl_Factory(
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider,
      Provider<UiItemActionButtonsFactory> uiItemActionButtonsFactoryProvider) {
    this.backgroundWrapperFactoryProvider = backgroundWrapperFactoryProvider;
    this.uiItemActionButtonsFactoryProvider = uiItemActionButtonsFactoryProvider;
  }

  @Override
  public ButtonsBlockFactoryImpl get() {
    // Both providers are read on every call, in the constructor's argument order. Whether the same
    // dependency objects come back each time depends on how the providers are scoped, not on this
    // class.
    return newInstance(backgroundWrapperFactoryProvider.get(), uiItemActionButtonsFactoryProvider.get());
  }

  public static ButtonsBlockFactoryImpl_Factory create(
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider,
      Provider<UiItemActionButtonsFactory> uiItemActionButtonsFactoryProvider) {
    return new ButtonsBlockFactoryImpl_Factory(backgroundWrapperFactoryProvider, uiItemActionButtonsFactoryProvider);
  }

  public static ButtonsBlockFactoryImpl newInstance(BackgroundWrapperListItemFactory backgroundWrapperFactory,
      UiItemActionButtonsFactory uiItemActionButtonsFactory) {
    return new ButtonsBlockFactoryImpl(backgroundWrapperFactory, uiItemActionButtonsFactory);
  }
}
