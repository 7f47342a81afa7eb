/*
 * Supplies a Named-qualified fingerprint String by passing a DeviceIdUtils from its provider to
 * ApplicationModule.getFingerprint. It throws NullPointerException if the module yields null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.utils.DeviceIdUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() resolves DeviceIdUtils and calls the module again, so the result is
 * whatever the module computes at that moment.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_GetFingerprintFactory implements Factory<String> {
  public final ApplicationModule module;

  public final Provider<DeviceIdUtils> deviceIdUtilsProvider;

  public ApplicationModule_GetFingerprintFactory(ApplicationModule module,
      Provider<DeviceIdUtils> deviceIdUtilsProvider) {
    this.module = module;
    this.deviceIdUtilsProvider = deviceIdUtilsProvider;
  }

  @Override
  public String get() {
    return getFingerprint(module, deviceIdUtilsProvider.get());
  }

  public static ApplicationModule_GetFingerprintFactory create(ApplicationModule module,
      Provider<DeviceIdUtils> deviceIdUtilsProvider) {
    return new ApplicationModule_GetFingerprintFactory(module, deviceIdUtilsProvider);
  }

  /**
   * Can be called directly when a DeviceIdUtils is already at hand; the null check matches the one
   * applied through get().
   */
  public static String getFingerprint(ApplicationModule instance, DeviceIdUtils deviceIdUtils) {
    return Preconditions.checkNotNullFromProvides(instance.getFingerprint(deviceIdUtils));
  }
}
