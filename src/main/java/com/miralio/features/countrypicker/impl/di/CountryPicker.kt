/*
 * Dagger qualifier that keeps the country picker's navigation bindings apart from unqualified
 * ones.
 */
package com.miralio.features.countrypicker.impl.di

import javax.inject.Qualifier

@Qualifier
annotation class CountryPicker
