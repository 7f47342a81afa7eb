/*
 * Exposes the ServerType for a LeveragesDialog. Each get call takes the dialog from its provider
 * and passes it, with the held LeveragesDialogModule, to the static provideServerType, which asks
 * the module for the value.
 */
package com.miralio.evririx.impl.di.old;

import com.miralio.android.pa.api.model.ServerType;
import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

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
    // No result is stored, so every get asks the module again using the dialog the provider
    // currently returns.
    return provideServerType(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideServerTypeFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideServerTypeFactory(module, dialogProvider);
  }

  public static ServerType provideServerType(LeveragesDialogModule instance, LeveragesDialog dialog) {
    // A null ServerType from the module throws a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerType(dialog));
  }
}
