/*
 * Provides the ExdShortSummary for the start dialog by handing the dialog, taken from
 * dialogProvider, to ArgsModule.provideArgs. create and the constructor only store the module and
 * the provider, so no work happens until get; the static provideArgs lets the same lookup run with
 * a dialog the caller already has.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.api.domain.models.ExdShortSummary;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExdStartDialogModule_ArgsModule_ProvideArgsFactory implements Factory<ExdShortSummary> {
  public final ExdStartDialogModule.ArgsModule module;

  public final Provider<ExdStartDialog> dialogProvider;

  public ExdStartDialogModule_ArgsModule_ProvideArgsFactory(ExdStartDialogModule.ArgsModule module,
      Provider<ExdStartDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ExdShortSummary get() {
    // The dialog is resolved at call time rather than when the factory is built, so this factory
    // can exist before the dialog it reads from is injected.
    return provideArgs(module, dialogProvider.get());
  }

  public static ExdStartDialogModule_ArgsModule_ProvideArgsFactory create(
      ExdStartDialogModule.ArgsModule module, Provider<ExdStartDialog> dialogProvider) {
    return new ExdStartDialogModule_ArgsModule_ProvideArgsFactory(module, dialogProvider);
  }

  public static ExdShortSummary provideArgs(ExdStartDialogModule.ArgsModule instance,
      ExdStartDialog dialog) {
    // A null summary from the module fails here with NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
