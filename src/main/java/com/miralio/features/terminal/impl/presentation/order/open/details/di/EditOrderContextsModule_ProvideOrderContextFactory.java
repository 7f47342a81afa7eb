/*
 * Supplies the OrderContext that both close view model factories require, taking it from the
 * module's ContextsViewModel. get() reads the ContextsViewModel provider, passes the value to the
 * module's provideOrderContext, and rejects null. Every call repeats this chain, and nothing is
 * held between calls.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule.ContextsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrderContextsModule_ProvideOrderContextFactory implements Factory<OrderContext> {
  // The module that derives the OrderContext. It is stored directly and called on every get().
  public final EditOrderContextsModule module;

  // Supplies the ContextsViewModel argument. It is read once per get().
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOrderContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OrderContext get() {
    // Reads the view model first, then delegates to the static method that also backs direct
    // calls.
    return provideOrderContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOrderContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideOrderContextFactory(module, contextsViewModelProvider);
  }

  public static OrderContext provideOrderContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // A null OrderContext from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderContext(contextsViewModel));
  }
}
