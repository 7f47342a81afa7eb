/*
 * Produces a TakeProfitContext by passing a ContextsViewModel to
 * EditOrderContextsModule.provideTakeProfitContext. get reads the view model from its provider.
 * The static provideTakeProfitContext then calls the module and turns a null result into a
 * NullPointerException, so the graph never receives a null TakeProfitContext.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.context.TakeProfitContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideTakeProfitContextFactory implements Factory<TakeProfitContext> {
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideTakeProfitContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public TakeProfitContext get() {
    // The view-model provider is queried once per call, and its result is passed straight through
    // without being stored on the factory.
    return provideTakeProfitContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideTakeProfitContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    // Returns a new factory on each call and keeps no state shared between factories.
    return new EditOrderContextsModule_ProvideTakeProfitContextFactory(module, contextsViewModelProvider);
  }

  public static TakeProfitContext provideTakeProfitContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideTakeProfitContext(contextsViewModel));
  }
}
