/*
 * Bundles the HTTP client, retail API and Miss URL and API modules into one includable module.
 */
package com.miralio.android.pa.terminal.di.module.connection

import dagger.Module

@Module(
    includes = [
        TerminalClientsModule::class,
        RetailApisModule::class,
        MissUrlsModule::class,
        MissApisModule::class,
    ]
)
class TerminalNetworkModule
