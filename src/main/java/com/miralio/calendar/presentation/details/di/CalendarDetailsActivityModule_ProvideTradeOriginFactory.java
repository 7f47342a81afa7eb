/*
 * Supplies the Origin returned by CalendarDetailsActivityModule.provideTradeOrigin, which needs no
 * input beyond the module itself. get() delegates to the static helper. The ActivityScope metadata
 * records that the value is kept once per owning subcomponent.
 */
package com.miralio.calendar.presentation.details.di;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    // The module's result is checked, so a null Origin throws a NullPointerException here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
