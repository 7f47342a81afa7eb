/*
 * Supplies an OrderTypeContext that the module takes from the ContextsViewModel. Each get() reads
 * the ContextsViewModel provider and passes the value to provideOrderTypeContext on the module.
 * The result must be non-null or a NullPointerException is thrown. Since the factory keeps
 * nothing, repeated get() calls return whatever the module returns each time.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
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
public final class EditOrderContextsModule_ProvideOrderTypeContextFactory implements Factory<OrderTypeContext> {
  // The module whose provideOrderTypeContext does the actual lookup. It is held for the factory's
  // lifetime.
  public final EditOrderContextsModule module;

  // Provider of the single argument that the module method needs. It is consulted again on each
  // get().
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOrderTypeContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OrderTypeContext get() {
    // The order is fixed: the view model first, then the module call that consumes it.
    return provideOrderTypeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOrderTypeContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideOrderTypeContextFactory(module, contextsViewModelProvider);
  }

  public static OrderTypeContext provideOrderTypeContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // Rejects a null OrderTypeContext with a NullPointerException, so dependants can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTypeContext(contextsViewModel));
  }
}
