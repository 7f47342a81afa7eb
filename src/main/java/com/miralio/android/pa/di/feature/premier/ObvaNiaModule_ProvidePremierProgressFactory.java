/*
 * Looks up a PremierProgress through ObvaNiaModule for the fragment being injected and rejects a
 * null result. get() resolves the fragment provider and calls the static providePremierProgress.
 * That method forwards to the module's INSTANCE and checks the return value.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the PremierProgress qualified as ObvaNiaPremierProgress, taking it from the
 * ObvaNiaFragment being injected.
 */
@DaggerGenerated
@QualifierMetadata("com.miralio.premier.impl.presentation.benifits.viewmodel.ObvaNiaPremierProgress")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ObvaNiaModule_ProvidePremierProgressFactory implements Factory<PremierProgress> {
  public final Provider<ObvaNiaFragment> fragmentProvider;

  public ObvaNiaModule_ProvidePremierProgressFactory(
      Provider<ObvaNiaFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PremierProgress get() {
    return providePremierProgress(fragmentProvider.get());
  }

  public static ObvaNiaModule_ProvidePremierProgressFactory create(
      Provider<ObvaNiaFragment> fragmentProvider) {
    return new ObvaNiaModule_ProvidePremierProgressFactory(fragmentProvider);
  }

  public static PremierProgress providePremierProgress(ObvaNiaFragment fragment) {
    // The module is reached through its static INSTANCE, so no module object is stored or passed
    // to create. checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so callers never receive a null progress.
    return Preconditions.checkNotNullFromProvides(ObvaNiaModule.INSTANCE.providePremierProgress(fragment));
  }
}
