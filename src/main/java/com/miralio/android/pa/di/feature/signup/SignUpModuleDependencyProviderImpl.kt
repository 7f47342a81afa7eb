/*
 * Supplies the sign-up feature with factories from the app side: a country-picker fragment
 * factory, and a residence texts factory built from the app config and the given fragment. Each
 * call builds a new instance rather than reusing one.
 */
package com.miralio.android.pa.di.feature.signup

import com.miralio.android.pa.AppConfig
import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.features.countrypicker.impl.presentation.factories.CountryPickerFragmentFactoryImpl
import com.miralio.features.signup.impl.presentation.di.SignUpModuleDependencyProvider
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory

import javax.inject.Inject

internal class SignUpModuleDependencyProviderImpl @Inject constructor(private val appConfig: AppConfig) : SignUpModuleDependencyProvider {

    override fun getCountryPickerFragmentFactory(fragment: SignUpFlowFragment): CountryPickerFragmentFactory {
        return CountryPickerFragmentFactoryImpl()
    }

    /**
     * The fragment is handed on so the texts factory resolves strings from its context when text
     * is requested, not when the factory is built.
     */
    override fun getResidenceTextsFactory(fragment: ResidenceFragment): ResidenceTextsFactory {
        return ResidenceTextsFactoryImpl(appConfig, fragment)
    }
}
