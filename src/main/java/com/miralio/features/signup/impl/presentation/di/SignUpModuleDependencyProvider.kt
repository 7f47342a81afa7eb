/*
 * The sign-up graph gets objects it does not build itself through this contract. Provider methods
 * call it with the fragment that asks: the flow fragment for the country picker factory, and the
 * residence fragment for its texts factory.
 */
package com.miralio.features.signup.impl.presentation.di

import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory

/**
 * These methods furnish the dependencies required for the signUp module.
 */
internal interface SignUpModuleDependencyProvider {
    fun getCountryPickerFragmentFactory(fragment: SignUpFlowFragment): CountryPickerFragmentFactory
    fun getResidenceTextsFactory(fragment: ResidenceFragment): ResidenceTextsFactory
}
