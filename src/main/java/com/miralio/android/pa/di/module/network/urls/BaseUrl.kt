/*
 * Public runtime qualifier, so code outside this module can request this URL.
 */
package com.miralio.android.pa.di.module.network.urls

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
