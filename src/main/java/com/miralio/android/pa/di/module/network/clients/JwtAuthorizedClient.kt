/*
 * Public runtime qualifier, so code outside this module can request this client.
 */
package com.miralio.android.pa.di.module.network.clients

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JwtAuthorizedClient
