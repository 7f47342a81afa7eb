/*
 * Supplies a Named Origin that needs no inputs: get simply calls
 * CalendarDetailsActivityModule.provideTradeOrigin and rejects a null result. Because the only
 * dependency is the module itself, create takes just that module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is activity-scoped and Named, so it fills only injection points that ask for that
 * name.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final CalendarDetailsActivityModule module;

  public CalendarDetailsActivityModule_ProvideTradeOriginFactory(
      CalendarDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public Origin get() {
    return provideTradeOrigin(module);
  }

  public static CalendarDetailsActivityModule_ProvideTradeOriginFactory create(
      CalendarDetailsActivityModule module) {
    return new CalendarDetailsActivityModule_ProvideTradeOriginFactory(module);
  }

  public static Origin provideTradeOrigin(CalendarDetailsActivityModule instance) {
    // If the module returns null, an exception is thrown here rather than handing a null Origin to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
