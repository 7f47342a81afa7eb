/*
 * Registers VerificatorViewModel in the class-keyed ViewModel map for the fragment's subcomponent.
 * It also binds InitConfigFactoryImpl as the InitConfigFactory.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.VerificatorViewModel
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories.InitConfigFactory
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories.InitConfigFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface VerificatorFragmentModule {

    /**
     * The map key is VerificatorViewModel's class. A second binding with that same key in this map
     * would make the graph fail.
     */
    @Binds
    @IntoMap
    @ClassKey(VerificatorViewModel::class)
    fun viewModel(impl: VerificatorViewModel): ViewModel

    @Binds
    fun initConfigFactory(impl: InitConfigFactoryImpl): InitConfigFactory
}
