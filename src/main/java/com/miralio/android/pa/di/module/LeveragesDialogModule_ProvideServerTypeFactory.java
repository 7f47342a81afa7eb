/*
 * Supplies the ServerType for the leverages dialog, which the module derives from the dialog
 * instance. get() resolves the dialog lazily and delegates to the static provideServerType.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.ServerType;
import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified, so each request
 * recomputes the ServerType from the current dialog.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesDialogModule_ProvideServerTypeFactory implements Factory<ServerType> {
  public final LeveragesDialogModule module;

  public final Provider<LeveragesDialog> dialogProvider;

  public LeveragesDialogModule_ProvideServerTypeFactory(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ServerType get() {
    return provideServerType(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideServerTypeFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideServerTypeFactory(module, dialogProvider);
  }

  public static ServerType provideServerType(LeveragesDialogModule instance,
      LeveragesDialog dialog) {
    // A null ServerType is turned into a NullPointerException before it reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideServerType(dialog));
  }
}
