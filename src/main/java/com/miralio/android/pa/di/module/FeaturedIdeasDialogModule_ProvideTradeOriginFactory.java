/*
 * Makes the @Named Origin from FeaturedIdeasDialogModule.provideTradeOrigin available to the
 * fragment-scoped graph, with a non-null check on the value.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeaturedIdeasDialogModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final FeaturedIdeasDialogModule module;

  public FeaturedIdeasDialogModule_ProvideTradeOriginFactory(FeaturedIdeasDialogModule module) {
    this.module = module;
  }

  @Override
  public Origin get() {
    // Injection sites must use the same @Named qualifier to receive this Origin, because an
    // unqualified Origin request does not match it.
    return provideTradeOrigin(module);
  }

  public static FeaturedIdeasDialogModule_ProvideTradeOriginFactory create(
      FeaturedIdeasDialogModule module) {
    return new FeaturedIdeasDialogModule_ProvideTradeOriginFactory(module);
  }

  public static Origin provideTradeOrigin(FeaturedIdeasDialogModule instance) {
    // Returns the module's Origin unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
