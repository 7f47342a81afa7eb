/*
 * Binds the leverage formatter, the update-message factory and the fragment factory interfaces to
 * their implementations. Any class that injects one of these interfaces receives the matching Impl
 * from the graph. Dagger must be able to construct each Impl, for example through an @Inject
 * constructor.
 */
package com.miralio.evririx.impl.di

import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.api.factory.LeverageFormatter
import com.miralio.evririx.api.factory.LeverageUpdaterMessageFactory
import com.miralio.evririx.impl.presentation.flow.EvriRixFragmentFactoryImpl
import com.miralio.evririx.impl.presentation.utils.LeverageFormatterImpl
import com.miralio.evririx.impl.presentation.utils.LeverageUpdaterMessageFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface LeverageGlobalModule {

    @Binds
    fun bindLeverageFormatter(impl: LeverageFormatterImpl): LeverageFormatter

    @Binds
    fun bindLeverageUpdaterMessageFactory(
        impl: LeverageUpdaterMessageFactoryImpl
    ): LeverageUpdaterMessageFactory

    @Binds
    fun bindEvriRixFragmentFactory(
        impl: EvriRixFragmentFactoryImpl
    ): EvriRixFragmentFactory
}
