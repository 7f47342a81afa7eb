/*
 * Wires the residence screen. A provider method gets ResidenceTextsFactory from
 * SignUpModuleDependencyProvider, passing the injected ResidenceFragment. The nested Bindings
 * interface adds ResidenceViewModel to the ViewModel map. Abstract @Binds methods cannot sit in
 * this concrete class, so they are pulled in through includes.
 */
package com.miralio.features.signup.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.signup.impl.presentation.residence.viewmodels.ResidenceViewModel
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ResidenceFragmentModule.Bindings::class])
internal class ResidenceFragmentModule {

    @Provides
    fun residenceTextsFactory(
        fragment: ResidenceFragment,
        dependencyProvider: SignUpModuleDependencyProvider
    ): ResidenceTextsFactory {
        return dependencyProvider.getResidenceTextsFactory(fragment)
    }

    @Module
    internal interface Bindings {

        @Binds
        @ClassKey(ResidenceViewModel::class)
        @IntoMap
        fun residenceViewModel(model: ResidenceViewModel): ViewModel
    }
}
