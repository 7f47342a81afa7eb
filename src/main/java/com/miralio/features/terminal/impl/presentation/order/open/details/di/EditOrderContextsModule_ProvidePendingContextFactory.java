/*
 * Supplies a PendingContext derived by the module from the ContextsViewModel. Each get() pulls the
 * ContextsViewModel from its provider and calls providePendingContext with it. A null result is
 * refused. The factory holds only the module and the provider, so every call goes through the same
 * two steps again.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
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
public final class EditOrderContextsModule_ProvidePendingContextFactory implements Factory<PendingContext> {
  // The module that turns the ContextsViewModel into a PendingContext. It is stored as a plain
  // reference.
  public final EditOrderContextsModule module;

  // Read on each get() to obtain the view model argument for the module.
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvidePendingContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public PendingContext get() {
    // Delegates to the static method after fetching the view model, so direct callers and Dagger
    // share one code path.
    return providePendingContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvidePendingContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvidePendingContextFactory(module, contextsViewModelProvider);
  }

  public static PendingContext providePendingContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    // Throws a NullPointerException if the module returns null, so no binding ever injects a null
    // PendingContext.
    return Preconditions.checkNotNullFromProvides(instance.providePendingContext(contextsViewModel));
  }
}
