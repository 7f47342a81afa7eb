/*
 * Wires the residence step: its view model joins the ViewModel multibinding map, and the texts
 * factory interface resolves to its implementation.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.auth.signup.impl.presentation.residence.viewmodels.ResidenceViewModel
import com.miralio.features.auth.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory
import com.miralio.features.auth.signup.impl.presentation.residence.views.factories.ResidenceTextsFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ResidenceFragmentModule.Bindings::class])
internal class ResidenceFragmentModule {

    @Module
    interface Bindings {

        @Binds
        @IntoMap
        @ClassKey(ResidenceViewModel::class)
        fun residenceViewModel(model: ResidenceViewModel): ViewModel

        /**
         * ResidenceTextsFactoryImpl must be constructor-injectable for this binding to resolve.
         */
        @Binds
        fun residenceTextFactory(impl: ResidenceTextsFactoryImpl): ResidenceTextsFactory
    }
}
