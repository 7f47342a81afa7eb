/*
 * Dagger module that binds each date interface to the implementation shown here, for example
 * DateParser to DateParserImpl.
 */
package com.miralio.commons.date.impl

import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.DateParser
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactory
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface DateParserModule {
    @Binds
    fun bindDateParserImpl(impl: DateParserImpl): DateParser

    @Binds
    fun bindDateFormatter(impl: DateFormatterImpl): DateFormatter

    /**
     * SimpleDateFormatFactoryImpl has no scope annotation, so DateParserImpl and DateFormatterImpl
     * each get their own instance and their own one-entry cache.
     */
    @Binds
    fun bindSimpleDateFormatFactory(impl: SimpleDateFormatFactoryImpl): SimpleDateFormatFactory

    @Binds
    fun bindNowDateFactory(impl: NowDateFactoryImpl): NowDateFactory
}
