/*
 * Supplies the OrderEditParams binding by calling NewOrderFragmentModule.provideInitValues, which
 * takes no other input. The only state is the module reference. Neither get() nor the static
 * helper applies a null check, so a null value from the module reaches the injection site
 * unchanged.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.order.params.OrderEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOrderFragmentModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final NewOrderFragmentModule module;

  public NewOrderFragmentModule_ProvideInitValuesFactory(NewOrderFragmentModule module) {
    this.module = module;
  }

  /**
   * This is nullable, so whatever receives the value must handle the case where there are no
   * initial values.
   */
  @Nullable
  @Override
  public OrderEditParams get() {
    return provideInitValues(module);
  }

  public static NewOrderFragmentModule_ProvideInitValuesFactory create(
      NewOrderFragmentModule module) {
    return new NewOrderFragmentModule_ProvideInitValuesFactory(module);
  }

  /**
   * Callers that hold only the module instance can use this static method directly.
   */
  @Nullable
  public static OrderEditParams provideInitValues(NewOrderFragmentModule instance) {
    return instance.provideInitValues();
  }
}
