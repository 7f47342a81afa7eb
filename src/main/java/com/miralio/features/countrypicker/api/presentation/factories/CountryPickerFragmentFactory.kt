/*
 * Contract for creating the country picker fragment bound to a given result key.
 */
package com.miralio.features.countrypicker.api.presentation.factories

import androidx.fragment.app.Fragment
import com.miralio.navigation.api.result.ResultKey

interface CountryPickerFragmentFactory {
    fun create(resultKey: ResultKey): Fragment
}
