/*
 * Produces an analytics Origin under a @Named qualifier from a LayoutMode. get() reads the mode
 * from its provider and passes it to OriginModule.provideBaseOrigin, whose result must be
 * non-null. Each call passes whichever LayoutMode the provider returns at that moment.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OriginModule_ProvideBaseOriginFactory implements Factory<Origin> {
  public final OriginModule module;

  // Queried on every get(), not stored, so the mode is never frozen at construction time.
  public final Provider<LayoutMode> layoutModeProvider;

  public OriginModule_ProvideBaseOriginFactory(OriginModule module,
      Provider<LayoutMode> layoutModeProvider) {
    this.module = module;
    this.layoutModeProvider = layoutModeProvider;
  }

  @Override
  public Origin get() {
    return provideBaseOrigin(module, layoutModeProvider.get());
  }

  public static OriginModule_ProvideBaseOriginFactory create(OriginModule module,
      Provider<LayoutMode> layoutModeProvider) {
    return new OriginModule_ProvideBaseOriginFactory(module, layoutModeProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null for the given
  // mode.
  public static Origin provideBaseOrigin(OriginModule instance, LayoutMode layoutMode) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOrigin(layoutMode));
  }
}
