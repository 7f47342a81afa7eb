/*
 * Bundles the URL, utility, client, API, interceptor and QuaneTra modules so a component includes
 * one module.
 */
package com.miralio.android.pa.di.module.network

import dagger.Module

@Module(
    includes = [
        UrlsModule::class,
        UtilsModule::class,
        ClientsModule::class,
        ApisModule::class,
        InterceptorsModule::class,
        QuaneTraModule::class
    ]
)
interface NetworkModule
