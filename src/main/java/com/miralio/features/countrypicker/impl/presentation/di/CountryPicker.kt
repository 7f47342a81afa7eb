/*
 * Dagger qualifier that keeps the picker's navigation and result-key bindings apart from others.
 */
package com.miralio.features.countrypicker.impl.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CountryPicker
