/*
 * Adapts a navigation result callback to a Country callback by casting the result data; data that
 * is null or not a Country makes the cast throw.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.routers

import com.miralio.android.pa.api.model.Country
import com.miralio.navigation.api.result.NavigationResult

internal class CountryPickerResultHandler(private val onResult: (Country) -> Unit) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        val data = result.data as Country
        onResult(data)
    }
}
