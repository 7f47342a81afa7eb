/*
 * Ends the picker by calling closeWithResult on the qualified Router. It wraps the chosen Country
 * in a NavigationResult and addresses it with the ResultKey read from the fragment's arguments, so
 * the selection goes to whoever supplied that key.
 */
package com.miralio.features.countrypicker.impl.presentation.routers

import com.miralio.android.pa.api.model.Country
import com.miralio.features.countrypicker.impl.presentation.di.CountryPicker
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

class CountryPickerRouterImpl @Inject constructor(
    @CountryPicker private val resultKey: ResultKey,
    @CountryPicker private val router: Router,
) : CountryPickerRouter {

    override fun close(country: Country) =
        router.closeWithResult(resultKey, NavigationResult(country))
}
