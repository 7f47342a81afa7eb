/*
 * Dagger factory for the LoggingService returned by
 * ApplicationModule.provideCrashLoggingService(). It is unscoped, so every get() calls the module
 * again, and a null result becomes a NullPointerException. Its @QualifierMetadata is empty, so the
 * binding sits on the bare LoggingService type.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.logger.LoggingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCrashLoggingServiceFactory implements Factory<LoggingService> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCrashLoggingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoggingService get() {
    return provideCrashLoggingService(module);
  }

  public static ApplicationModule_ProvideCrashLoggingServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCrashLoggingServiceFactory(module);
  }

  public static LoggingService provideCrashLoggingService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashLoggingService());
  }
}
