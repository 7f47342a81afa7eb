/*
 * Supplies a TakeProfitContext obtained from the module's ContextsViewModel. Each get() reads the
 * ContextsViewModel provider, passes the value to the module's provideTakeProfitContext, and
 * requires a non-null result. Like the other module factories here, it stores no built value, so
 * sharing depends entirely on the provider and the module.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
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
public final class EditOrderContextsModule_ProvideTakeProfitContextFactory implements Factory<TakeProfitContext> {
  // The module whose provideTakeProfitContext derives the context. It is kept for the factory's
  // lifetime.
  public final EditOrderContextsModule module;

  // Provides the ContextsViewModel that the module reads from. It is consulted on every get().
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideTakeProfitContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public TakeProfitContext get() {
    // The view model is fetched first and then handed to the static method, which also serves
    // callers outside Dagger.
    return provideTakeProfitContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideTakeProfitContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideTakeProfitContextFactory(module, contextsViewModelProvider);
  }

  public static TakeProfitContext provideTakeProfitContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // checkNotNullFromProvides throws a NullPointerException on a null TakeProfitContext, keeping
    // null out of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideTakeProfitContext(contextsViewModel));
  }
}
