/*
 * Runtime-retained qualifier that separates this URL binding from other same-typed ones.
 */
package com.miralio.android.pa.di.module.network.urls

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PriceAlertsWsUrl
