/*
 * Supplies an OppositeOrderCloseModeContext, which the module derives from the ContextsViewModel.
 * The OrderOppositeCloseViewModel factory takes this type as its first dependency. Each get()
 * reads the ContextsViewModel provider, calls the module's provide method with that value, and
 * checks that the result is not null. The factory itself stores no result.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext;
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
public final class EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory implements Factory<OppositeOrderCloseModeContext> {
  // The module whose provideOppositeOrderCloseModeContext method is called on each get().
  public final EditOrderContextsModule module;

  // Read anew on each get(). Whether the same ContextsViewModel comes back each time is decided by
  // this provider.
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public OppositeOrderCloseModeContext get() {
    // The provider is read before the module call, so a failure in obtaining the ContextsViewModel
    // stops get() before the module runs.
    return provideOppositeOrderCloseModeContext(module, contextsViewModelProvider.get());
  }

  public static EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory create(
      EditOrderContextsModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new EditOrderContextsModule_ProvideOppositeOrderCloseModeContextFactory(module, contextsViewModelProvider);
  }

  public static OppositeOrderCloseModeContext provideOppositeOrderCloseModeContext(
      EditOrderContextsModule instance, ContextsViewModel contextsViewModel) {
    // checkNotNullFromProvides turns a null mode context into a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideOppositeOrderCloseModeContext(contextsViewModel));
  }
}
