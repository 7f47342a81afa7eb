/*
 * Supplies InstrumentContext by delegating to
 * InstrumentDetailsActivityModule.provideInstrumentContext. The module needs no arguments, so the
 * factory holds only the module reference.
 */
package com.miralio.android.pa.di.module;

import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope is recorded as this binding's scope. This class does not cache, though: any reuse
 * within an activity depends on the component holding the first result.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvideInstrumentContextFactory implements Factory<InstrumentContext> {
  public final InstrumentDetailsActivityModule module;

  public InstrumentDetailsActivityModule_ProvideInstrumentContextFactory(
      InstrumentDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public InstrumentContext get() {
    return provideInstrumentContext(module);
  }

  public static InstrumentDetailsActivityModule_ProvideInstrumentContextFactory create(
      InstrumentDetailsActivityModule module) {
    return new InstrumentDetailsActivityModule_ProvideInstrumentContextFactory(module);
  }

  public static InstrumentContext provideInstrumentContext(InstrumentDetailsActivityModule instance) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentContext());
  }
}
