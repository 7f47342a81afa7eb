/*
 * A runtime-retained qualifier that keeps the verificator's navigation bindings apart from other
 * bindings of the same types.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Verificator
