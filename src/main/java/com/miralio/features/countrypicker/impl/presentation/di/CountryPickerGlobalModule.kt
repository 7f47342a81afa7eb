/*
 * Binds the public CountryPickerFragmentFactory interface to its implementation, so code that
 * depends only on the api package can still obtain the picker fragment.
 */
package com.miralio.features.countrypicker.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.features.countrypicker.impl.presentation.factories.CountryPickerFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface CountryPickerGlobalModule {
    @Binds
    fun fragmentFactory(impl: CountryPickerFragmentFactoryImpl): CountryPickerFragmentFactory
}
