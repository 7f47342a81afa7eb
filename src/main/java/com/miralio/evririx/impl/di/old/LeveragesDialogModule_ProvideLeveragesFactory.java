/*
 * Exposes the list of leverage values for a LeveragesDialog. Each get call takes the dialog from
 * its provider and asks the held LeveragesDialogModule for the list. The static provideLeverages
 * also lets callers skip the factory object.
 */
package com.miralio.evririx.impl.di.old;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // No caching, so each get builds the list again from the current dialog.
    return provideLeverages(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeveragesFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvideLeveragesFactory(module, dialogProvider);
  }

  public static List<Long> provideLeverages(LeveragesDialogModule instance, LeveragesDialog dialog) {
    // A null list throws a NullPointerException here; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLeverages(dialog));
  }
}
