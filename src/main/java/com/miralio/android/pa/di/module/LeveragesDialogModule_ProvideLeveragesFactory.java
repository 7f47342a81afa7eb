/*
 * Supplies the List<Long> of leverages for the leverages dialog, which the module takes from the
 * dialog instance that get() resolves from its provider. The factory adds no scope or qualifier,
 * so each request produces the list the module returns at that moment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.evririx.impl.presentation.old.LeveragesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesDialogModule_ProvideLeveragesFactory implements Factory<List<Long>> {
  public final LeveragesDialogModule module;

  public final Provider<LeveragesDialog> dialogProvider;

  public LeveragesDialogModule_ProvideLeveragesFactory(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public List<Long> get() {
    return provideLeverages(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeveragesFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideLeveragesFactory(module, dialogProvider);
  }

  public static List<Long> provideLeverages(LeveragesDialogModule instance,
      LeveragesDialog dialog) {
    // Only null is rejected here, and an empty list passes through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideLeverages(dialog));
  }
}
