/*
 * Creates the picker fragment for a ResultKey chosen by the caller. CountryPickerFragmentModule
 * later requires a ResultKey under "resultKey" in that fragment's arguments and throws if none is
 * there.
 */
package com.miralio.features.countrypicker.impl.presentation.factories

import androidx.fragment.app.Fragment
import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

class CountryPickerFragmentFactoryImpl @Inject constructor(
) : CountryPickerFragmentFactory {

    override fun create(resultKey: ResultKey): Fragment =
        CountryPickerFragment.create(resultKey)
}
