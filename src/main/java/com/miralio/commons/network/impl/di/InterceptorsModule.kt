/*
 * Provides the Chucker and HTTP logging interceptors that ClientsModule adds to its clients.
 */
package com.miralio.commons.network.impl.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.miralio.commons.config.buildconfig.BuildConfig
import dagger.Module
import dagger.Provides
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level.BODY
import okhttp3.logging.HttpLoggingInterceptor.Level.NONE
import javax.inject.Singleton

@Module
internal class InterceptorsModule {
    /**
     * Singleton, so every client shares one Chucker instance.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    @Provides
    fun provideHttpLoggingInterceptor(buildConfig: BuildConfig): HttpLoggingInterceptor {
        // Debug builds log full headers and bodies; at NONE the interceptor passes traffic through
        // without logging.
        val level = if (buildConfig.isDebug) BODY else NONE
        return HttpLoggingInterceptor().apply { this.level = level }
    }
}
