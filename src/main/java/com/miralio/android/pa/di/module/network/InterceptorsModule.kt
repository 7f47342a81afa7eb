/*
 * Supplies interceptors for the clients: a single Chucker interceptor shared in the singleton
 * scope, and a new logging interceptor per injection.
 */
package com.miralio.android.pa.di.module.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
class InterceptorsModule {

    @Singleton
    @Provides
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE passes requests through without logging anything.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }
}
