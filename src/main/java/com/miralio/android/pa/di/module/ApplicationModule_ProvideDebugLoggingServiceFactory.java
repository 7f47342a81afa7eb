/*
 * Dagger factory that obtains a LoggingService from ApplicationModule.provideDebugLoggingService()
 * and passes it through a non-null check. No scope is recorded, so each get() produces whatever
 * the module method returns on that call.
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
public final class ApplicationModule_ProvideDebugLoggingServiceFactory implements Factory<LoggingService> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDebugLoggingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoggingService get() {
    return provideDebugLoggingService(module);
  }

  public static ApplicationModule_ProvideDebugLoggingServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDebugLoggingServiceFactory(module);
  }

  public static LoggingService provideDebugLoggingService(ApplicationModule instance) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugLoggingService());
  }
}
