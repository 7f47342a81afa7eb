/*
 * Dagger factory for the OrderEditParams used as initial values, taken from an OpenOrderDialog
 * through the module. get() fetches the dialog from its provider and returns whatever the module
 * method gives back. Unlike the other factories in this package, this binding is nullable, so a
 * null result is allowed and is passed to the caller as is.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final OpenOrderDialogModule module;

  public final Provider<OpenOrderDialog> dialogProvider;

  public OpenOrderDialogModule_ProvideInitValuesFactory(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  // @Nullable here matches the binding, so consumers must accept null from get().
  @Override
  @Nullable
  public OrderEditParams get() {
    return provideInitValues(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideInitValuesFactory create(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideInitValuesFactory(module, dialogProvider);
  }

  @Nullable
  public static OrderEditParams provideInitValues(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    // There is no checkNotNullFromProvides call, so a null from the module is returned unchanged
    // instead of causing an exception.
    return instance.provideInitValues(dialog);
  }
}
