/*
 * Dagger module that wires the logger. It adds the Crashlytics, Logcat and Sentry backends to the
 * multibound LoggingService set that LoggerInitializerImpl receives. It binds the initializer and
 * both Sentry factories to their single implementations, and the annotation attaches the module to
 * the application component.
 */
package com.miralio.commons.logger.impl

import com.miralio.commons.logger.LoggerInitializer
import com.miralio.commons.logger.LoggingService
import com.miralio.commons.logger.impl.factories.SentryBreadcrumbFactory
import com.miralio.commons.logger.impl.factories.SentryBreadcrumbFactoryImpl
import com.miralio.commons.logger.impl.factories.SentryEventFactory
import com.miralio.commons.logger.impl.factories.SentryEventFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@AttachToApplicationComponent
@Module
interface LoggerModule {

    @Binds
    @IntoSet
    fun crashlyticsLoggingService(impl: CrashlyticsLoggingService): LoggingService

    @Binds
    @IntoSet
    fun logcatLoggingService(impl: LogcatLoggingService): LoggingService

    @Binds
    @IntoSet
    fun sentryLoggingService(impl: SentryLoggingService): LoggingService

    @Binds
    fun loggerInitializer(impl: LoggerInitializerImpl): LoggerInitializer

    @Binds
    fun sentryBreadcrumbFactory(impl: SentryBreadcrumbFactoryImpl): SentryBreadcrumbFactory

    @Binds
    fun sentryEventFactory(impl: SentryEventFactoryImpl): SentryEventFactory
}
