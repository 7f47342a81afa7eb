/*
 * Qualifier that lets Dagger tell the retail API client binding apart.
 */
package com.miralio.android.pa.terminal.di.module.connection.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetailApiClient
