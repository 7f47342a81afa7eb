/*
 * Produces a PendingContext from a ContextsViewModel through
 * EditOrderContextsModule.providePendingContext. get fetches the view model from its provider and
 * passes the module and the view model to the static providePendingContext. That helper throws
 * NullPointerException if the module returns null.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.context.PendingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvidePendingContextFactory implements Factory<PendingContext> {
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvidePendingContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public PendingContext get() {
    // Nothing is cached here, and each call runs the module method again. Repeated get calls may
    // therefore yield distinct PendingContext objects, depending on the module.
    return providePendingContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvidePendingContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    // Equivalent to the constructor: it stores the module and the provider without resolving
    // either.
    return new EditOrderContextsModule_ProvidePendingContextFactory(module, contextsViewModelProvider);
  }

  public static PendingContext providePendingContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePendingContext(contextsViewModel));
  }
}
