/*
 * Produces an OrderTypeContext by passing a ContextsViewModel to
 * EditOrderContextsModule.provideOrderTypeContext. The view model comes from a provider on each
 * get call. The static helper checks the module's result and throws NullPointerException rather
 * than handing null to the rest of the graph.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
import com.miralio.terminal.presentation.context.OrderTypeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderContextsModule_ProvideOrderTypeContextFactory implements Factory<OrderTypeContext> {
  public final EditOrderContextsModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOrderTypeContextFactory(EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OrderTypeContext get() {
    // The two steps run in a fixed order: resolve the view model, then call the module. The module
    // therefore never sees a view model the provider failed to build.
    return provideOrderTypeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOrderTypeContextFactory create(
      EditOrderContextsModule module, Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideOrderTypeContextFactory(module, contextsViewModelProvider);
  }

  public static OrderTypeContext provideOrderTypeContext(EditOrderContextsModule instance,
      ContextsViewModel contextsViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTypeContext(contextsViewModel));
  }
}
