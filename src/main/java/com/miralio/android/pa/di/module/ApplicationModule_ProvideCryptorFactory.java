/*
 * Supplies the AesCryptor built by ApplicationModule.provideCryptor, which takes no dependencies,
 * and throws NullPointerException if the module returns null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.cryptor.AesCryptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. This class stores no cryptor, so each get() calls the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCryptorFactory implements Factory<AesCryptor> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCryptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AesCryptor get() {
    return provideCryptor(module);
  }

  public static ApplicationModule_ProvideCryptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCryptorFactory(module);
  }

  /**
   * Shared by get() and by direct callers.
   */
  public static AesCryptor provideCryptor(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptor());
  }
}
