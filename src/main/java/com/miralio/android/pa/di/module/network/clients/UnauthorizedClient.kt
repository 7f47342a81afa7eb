/*
 * Runtime-retained qualifier that keeps this client apart from other same-typed bindings.
 */
package com.miralio.android.pa.di.module.network.clients

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UnauthorizedClient
