/*
 * Exposes a FlagRendererImpl as the FlagRenderer interface by passing it to
 * ApplicationModule.provideFlagRenderer, and throws NullPointerException if the module returns
 * null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.instrument.widget.instrument.FlagRenderer;
import com.miralio.instrument.widget.instrument.FlagRendererImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears in metadata only. No renderer is held here, so each get() resolves the impl
 * and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFlagRendererFactory implements Factory<FlagRenderer> {
  public final ApplicationModule module;

  public final Provider<FlagRendererImpl> implProvider;

  public ApplicationModule_ProvideFlagRendererFactory(ApplicationModule module,
      Provider<FlagRendererImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FlagRenderer get() {
    // The impl is obtained before the module method runs, so a failure in creating it surfaces
    // first.
    return provideFlagRenderer(module, implProvider.get());
  }

  public static ApplicationModule_ProvideFlagRendererFactory create(ApplicationModule module,
      Provider<FlagRendererImpl> implProvider) {
    return new ApplicationModule_ProvideFlagRendererFactory(module, implProvider);
  }

  public static FlagRenderer provideFlagRenderer(ApplicationModule instance, FlagRendererImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlagRenderer(impl));
  }
}
