/*
 * Pairs a Country with its selection state as a list item; id defaults to the country code.
 */
package com.miralio.calendar.presentation.country.model

import com.miralio.android.pa.api.model.Country
import com.miralio.core.widget.recycler.optional.ListItem

data class CountryModel(
        val country: Country,
        val selected: Boolean,
        override val layoutId: Int = 0,
        override val id: String = country.code
) : ListItem
