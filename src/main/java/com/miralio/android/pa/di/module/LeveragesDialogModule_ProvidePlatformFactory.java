/*
 * Supplies the Platform value for the leverages dialog, which the module reads from the dialog
 * instance. get() resolves the dialog through its provider and delegates to the static
 * providePlatform, so the same module call and null check apply whichever path the component uses.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.Platform;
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
public final class LeveragesDialogModule_ProvidePlatformFactory implements Factory<Platform> {
  public final LeveragesDialogModule module;

  /**
   * Resolved on every get(), and this factory never stores the dialog.
   */
  public final Provider<LeveragesDialog> dialogProvider;

  public LeveragesDialogModule_ProvidePlatformFactory(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Platform get() {
    return providePlatform(module, dialogProvider.get());
  }

  public static LeveragesDialogModule_ProvidePlatformFactory create(LeveragesDialogModule module,
      Provider<LeveragesDialog> dialogProvider) {
    return new LeveragesDialogModule_ProvidePlatformFactory(module, dialogProvider);
  }

  public static Platform providePlatform(LeveragesDialogModule instance,
      LeveragesDialog dialog) {
    // A null Platform from the module throws NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePlatform(dialog));
  }
}
