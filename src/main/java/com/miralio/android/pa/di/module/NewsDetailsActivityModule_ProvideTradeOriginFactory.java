/*
 * Supplies an analytics Origin from the module alone, with no injected inputs. get() asks the
 * module for its trade origin and rejects null. The binding carries a javax.inject.Named
 * qualifier, so a consumer must request Origin with the same @Named value to receive this instance
 * instead of another Origin binding.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsDetailsActivityModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final NewsDetailsActivityModule module;

  public NewsDetailsActivityModule_ProvideTradeOriginFactory(NewsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public Origin get() {
    return provideTradeOrigin(module);
  }

  public static NewsDetailsActivityModule_ProvideTradeOriginFactory create(
      NewsDetailsActivityModule module) {
    return new NewsDetailsActivityModule_ProvideTradeOriginFactory(module);
  }

  public static Origin provideTradeOrigin(NewsDetailsActivityModule instance) {
    // A null origin from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
