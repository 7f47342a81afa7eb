/*
 * Runtime-retained qualifier that picks which injected URL value a dependency receives.
 */
package com.miralio.android.pa.di.module.network.urls

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MissApiUrl
