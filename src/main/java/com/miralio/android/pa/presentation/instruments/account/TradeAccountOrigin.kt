/*
 * Runtime-retained injection qualifier that distinguishes bindings of the same type.
 */
package com.miralio.android.pa.presentation.instruments.account

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TradeAccountOrigin
