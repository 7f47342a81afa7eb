/*
 * Builds the qualified PremierProgress for the benefits fragment's graph by passing the fragment
 * from fragmentProvider to ObvaNiaModule.INSTANCE and rejecting a null result. Because the module
 * is reached through that static INSTANCE, no module object is stored or passed in. get() looks up
 * the fragment anew on each call and keeps nothing, so any reuse comes from the graph, not from
 * this class.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PremierProgress under the ObvaNiaPremierProgress qualifier, kept apart from the
 * unqualified PremierProgress binding that PremierDetailsModule derives from the flow fragment.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.premier.impl.presentation.benifits.viewmodel.ObvaNiaPremierProgress")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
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

  // Static entry point that lets the graph call the module directly with a fragment it has already
  // resolved; a null from the module throws NullPointerException here instead of reaching the
  // injection site.
  public static PremierProgress providePremierProgress(ObvaNiaFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ObvaNiaModule.INSTANCE.providePremierProgress(fragment));
  }
}
