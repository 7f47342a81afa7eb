/*
 * Dagger module mapping the widget iframe API interfaces to their internal implementations, so
 * asking for the repository, URL configuration or logger yields the concrete class. @Binds methods
 * have no body, so the module can be an interface.
 */
package com.miralio.widgetiframe.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration
import com.miralio.widgetiframe.impl.data.repositories.DataWidgetIframeRepository
import com.miralio.widgetiframe.impl.presentation.utils.WidgetIframeLoggerImpl
import com.miralio.widgetiframe.impl.presentation.utils.WidgetIframeUrlConfigurationImpl
import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
internal interface WidgetIframeModule {

    @Binds
    fun bindsRepository(widgetIframeRepository: DataWidgetIframeRepository): WidgetIframeRepository

    @Binds
    fun bindsConfiguration(widgetIframeLoggerImpl: WidgetIframeUrlConfigurationImpl): WidgetIframeUrlConfiguration

    @Binds
    fun bindsLogger(widgetIframeLoggerImpl: WidgetIframeLoggerImpl): WidgetIframeLogger
}
