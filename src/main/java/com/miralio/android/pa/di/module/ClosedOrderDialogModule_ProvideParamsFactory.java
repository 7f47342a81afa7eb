/*
 * Builds the ClosedOrderParams binding from the ClosedOrderDialog. get() resolves the dialog
 * through its provider and passes it, with the module, to the static provideParams. That method
 * calls ClosedOrderDialogModule.provideParams and refuses a null result. Because the binding has
 * no scope, this work repeats on every request.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams;
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClosedOrderDialogModule_ProvideParamsFactory implements Factory<ClosedOrderParams> {
  public final ClosedOrderDialogModule module;

  // Held as a Provider rather than as a dialog, so nothing is resolved until get() runs.
  public final Provider<ClosedOrderDialog> dialogProvider;

  public ClosedOrderDialogModule_ProvideParamsFactory(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ClosedOrderParams get() {
    return provideParams(module, dialogProvider.get());
  }

  public static ClosedOrderDialogModule_ProvideParamsFactory create(
      ClosedOrderDialogModule module, Provider<ClosedOrderDialog> dialogProvider) {
    return new ClosedOrderDialogModule_ProvideParamsFactory(module, dialogProvider);
  }

  public static ClosedOrderParams provideParams(ClosedOrderDialogModule instance,
      ClosedOrderDialog dialog) {
    // The returned params are exactly the module's object, and nothing is copied or adapted.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(dialog));
  }
}
