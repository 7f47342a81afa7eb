/*
 * Instrument groupings that each carry a code: fixed all and favourites groups, or a category
 * whose name is its code.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

sealed class InstrumentGroup(val code: String) : Serializable {

    object All : InstrumentGroup("all")

    object Favourites : InstrumentGroup("favourites")

    class CategoryGroup(val category: String) : InstrumentGroup(category)
}
