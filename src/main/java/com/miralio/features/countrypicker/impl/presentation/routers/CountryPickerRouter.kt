/*
 * Navigation contract the view model uses to finish the picker with the chosen country.
 */
package com.miralio.features.countrypicker.impl.presentation.routers

import com.miralio.android.pa.api.model.Country

interface CountryPickerRouter {
    fun close(country: Country)
}
