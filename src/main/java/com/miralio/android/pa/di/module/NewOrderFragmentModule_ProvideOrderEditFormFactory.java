/*
 * Builds the OrderEditForm binding by passing the NewOrderFragment from the provider to
 * NewOrderFragmentModule.provideOrderEditForm. get() resolves the fragment first and then calls
 * the static method. That method's null check makes a null form fail when it is provided.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.order.NewOrderFragment;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NewOrderFragmentModule_ProvideOrderEditFormFactory implements Factory<OrderEditForm> {
  public final NewOrderFragmentModule module;

  public final Provider<NewOrderFragment> fragmentProvider;

  public NewOrderFragmentModule_ProvideOrderEditFormFactory(NewOrderFragmentModule module,
      Provider<NewOrderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderEditForm get() {
    return provideOrderEditForm(module, fragmentProvider.get());
  }

  public static NewOrderFragmentModule_ProvideOrderEditFormFactory create(
      NewOrderFragmentModule module, Provider<NewOrderFragment> fragmentProvider) {
    return new NewOrderFragmentModule_ProvideOrderEditFormFactory(module, fragmentProvider);
  }

  public static OrderEditForm provideOrderEditForm(NewOrderFragmentModule instance,
      NewOrderFragment fragment) {
    // If the module returns null, this check throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(fragment));
  }
}
