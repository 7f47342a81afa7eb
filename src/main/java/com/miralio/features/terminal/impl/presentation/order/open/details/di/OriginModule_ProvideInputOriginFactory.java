/*
 * Supplies an Origin under a @Named qualifier by calling OriginModule.provideInputOrigin with no
 * arguments. It therefore needs only the module instance and no providers.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OriginModule_ProvideInputOriginFactory implements Factory<Origin> {
  public final OriginModule module;

  public OriginModule_ProvideInputOriginFactory(OriginModule module) {
    this.module = module;
  }

  // Calls the module on each request, and no Origin is stored in this class.
  @Override
  public Origin get() {
    return provideInputOrigin(module);
  }

  public static OriginModule_ProvideInputOriginFactory create(OriginModule module) {
    return new OriginModule_ProvideInputOriginFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException.
  public static Origin provideInputOrigin(OriginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputOrigin());
  }
}
