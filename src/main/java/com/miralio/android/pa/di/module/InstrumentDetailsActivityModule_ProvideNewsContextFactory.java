/*
 * Builds a NewsContext for one instrument name. The name comes from the @Named string provider and
 * is passed to the module's provideNewsContext on each get.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The string dependency is qualified with Named, and the binding carries ActivityScope. Reuse
 * across gets relies on the component, since this class calls the module every time.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvideNewsContextFactory implements Factory<NewsContext> {
  public final InstrumentDetailsActivityModule module;

  // Yields the qualified string that reaches the module as the instrument parameter.
  public final Provider<String> nameProvider;

  public InstrumentDetailsActivityModule_ProvideNewsContextFactory(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
  }

  @Override
  public NewsContext get() {
    // For example, a name provider returning "GOLD" results in module.provideNewsContext("GOLD").
    return provideNewsContext(module, nameProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideNewsContextFactory create(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider) {
    return new InstrumentDetailsActivityModule_ProvideNewsContextFactory(module, nameProvider);
  }

  public static NewsContext provideNewsContext(InstrumentDetailsActivityModule instance,
      String instrument) {
    // A null NewsContext from the module triggers a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext(instrument));
  }
}
