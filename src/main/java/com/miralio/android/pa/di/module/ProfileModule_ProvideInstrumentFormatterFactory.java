/*
 * Binds InstrumentFormatter by resolving an InstrumentFormatterImpl and passing it to
 * ProfileModule.provideInstrumentFormatter, whose non-null result get() returns. The factory only
 * stores the module and one provider, and it caches nothing between calls.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.utils.InstrumentFormatterImpl;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileModule_ProvideInstrumentFormatterFactory implements Factory<InstrumentFormatter> {
  public final ProfileModule module;

  /**
   * Resolved anew on each get(); whether that yields a shared implementation depends on that
   * provider, not on this class.
   */
  public final Provider<InstrumentFormatterImpl> instrumentFormatterImplProvider;

  public ProfileModule_ProvideInstrumentFormatterFactory(ProfileModule module,
      Provider<InstrumentFormatterImpl> instrumentFormatterImplProvider) {
    this.module = module;
    this.instrumentFormatterImplProvider = instrumentFormatterImplProvider;
  }

  @Override
  public InstrumentFormatter get() {
    // The implementation is obtained before the module method runs, so a failure in that provider
    // stops the call early.
    return provideInstrumentFormatter(module, instrumentFormatterImplProvider.get());
  }

  public static ProfileModule_ProvideInstrumentFormatterFactory create(ProfileModule module,
      Provider<InstrumentFormatterImpl> instrumentFormatterImplProvider) {
    return new ProfileModule_ProvideInstrumentFormatterFactory(module, instrumentFormatterImplProvider);
  }

  public static InstrumentFormatter provideInstrumentFormatter(ProfileModule instance,
      InstrumentFormatterImpl instrumentFormatterImpl) {
    // A null return from the module turns into a NullPointerException here rather than later at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentFormatter(instrumentFormatterImpl));
  }
}
