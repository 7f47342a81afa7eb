/*
 * Runtime-retained qualifier that separates this client binding from same-typed ones.
 */
package com.miralio.android.pa.di.module.network.clients

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BearerAuthorizedClient
