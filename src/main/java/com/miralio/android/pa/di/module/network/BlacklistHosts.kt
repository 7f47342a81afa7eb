/*
 * Dagger qualifier, kept at runtime, separating the bindings annotated with it.
 */
package com.miralio.android.pa.di.module.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BlacklistHosts
