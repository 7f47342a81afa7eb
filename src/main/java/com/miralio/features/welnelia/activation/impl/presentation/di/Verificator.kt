/*
 * Qualifier marking the activation flow's navigation bindings, kept at runtime retention.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Verificator
