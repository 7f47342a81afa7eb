/*
 * Dagger qualifier, kept at runtime, that tags the Origin value read from the trade account
 * fragment.
 */
package com.miralio.card.impl.presentation.small

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TradeAccountOrigin
