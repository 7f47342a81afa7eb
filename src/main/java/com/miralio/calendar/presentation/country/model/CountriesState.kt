/*
 * Models the country list as loading, a loaded result of grouped, background-wrapped country items
 * plus a hasSelectedItems flag, or an error carrying its throwable.
 */
package com.miralio.calendar.presentation.country.model

import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem

internal interface CountriesState {

    object Progress : CountriesState

    data class Result(
        val items: List<GroupItem<BackgroundWrapperListItem<CountryModel>>>,
        val hasSelectedItems: Boolean
    ) : CountriesState

    data class Error(val throwable: Throwable) : CountriesState
}
