/*
 * Supplies ExdStartScreenArgs by passing the ExdStartDialog from dialogProvider to
 * ExdStartDialogModule.ArgsModule.provideArgs. No scope or qualifier is recorded, so each get()
 * resolves the dialog and calls the method again, and every consumer of the unqualified
 * ExdStartScreenArgs key in the graph receives this binding.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.features.exd.impl.presentation.start.models.ExdStartScreenArgs;
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdStartDialogModule_ArgsModule_ProvideArgsFactory implements Factory<ExdStartScreenArgs> {
  public final ExdStartDialogModule.ArgsModule module;

  public final Provider<ExdStartDialog> dialogProvider;

  public ExdStartDialogModule_ArgsModule_ProvideArgsFactory(ExdStartDialogModule.ArgsModule module,
      Provider<ExdStartDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ExdStartScreenArgs get() {
    // Holding a Provider defers resolving the dialog until get() is called.
    return provideArgs(module, dialogProvider.get());
  }

  public static ExdStartDialogModule_ArgsModule_ProvideArgsFactory create(ExdStartDialogModule.ArgsModule module,
      Provider<ExdStartDialog> dialogProvider) {
    return new ExdStartDialogModule_ArgsModule_ProvideArgsFactory(module, dialogProvider);
  }

  public static ExdStartScreenArgs provideArgs(ExdStartDialogModule.ArgsModule instance, ExdStartDialog dialog) {
    // A null from provideArgs throws NullPointerException here, so the module has to produce
    // non-null args for the dialog.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
