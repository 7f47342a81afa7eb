/*
 * Supplies OrderEditParams by delegating to NewOrderDialogModule.provideInitValues. get builds
 * nothing itself and forwards to the static method that Dagger components can also call directly.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  /**
   * The module instance that every get call delegates to. It is fixed at construction.
   */
  public final NewOrderDialogModule module;

  public NewOrderDialogModule_ProvideInitValuesFactory(NewOrderDialogModule module) {
    this.module = module;
  }

  @Override
  public OrderEditParams get() {
    // Nothing is cached, so each call asks the module again. An empty @ScopeMetadata marks the
    // binding as unscoped.
    return provideInitValues(module);
  }

  public static NewOrderDialogModule_ProvideInitValuesFactory create(NewOrderDialogModule module) {
    return new NewOrderDialogModule_ProvideInitValuesFactory(module);
  }

  // Nullable binding: returned without a null check
  public static OrderEditParams provideInitValues(NewOrderDialogModule instance) {
    return instance.provideInitValues();
  }
}
