/*
 * Provides the OrderEditParams from ClosedOrderDialogModule.provideInitValues and allows null.
 * Unlike the sibling provide factories, it returns the result without a null check, and both get()
 * and the static method are marked @Nullable. It is unscoped, so each request calls the module
 * again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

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
public final class ClosedOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final ClosedOrderDialogModule module;

  public ClosedOrderDialogModule_ProvideInitValuesFactory(ClosedOrderDialogModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public OrderEditParams get() {
    return provideInitValues(module);
  }

  public static ClosedOrderDialogModule_ProvideInitValuesFactory create(
      ClosedOrderDialogModule module) {
    return new ClosedOrderDialogModule_ProvideInitValuesFactory(module);
  }

  // Injection points for this binding must also be marked nullable, because Dagger reports an
  // error when a nullable binding feeds a non-nullable request.
  @Nullable
  public static OrderEditParams provideInitValues(ClosedOrderDialogModule instance) {
    return instance.provideInitValues();
  }
}
