/*
 * Instrument categories, each tied to a fixed lowercase code string; the declaration order sets
 * their ordinal values.
 */
package com.miralio.android.pa.domain.model

enum class InstrumentGroup(val code: String) {
    FAVOURITES("favourites"),
    ALL("all"),
    CRYPTO("crypto"),
    STOCKS("stocks"),
    METALS("metals"),
    INDICES("indices"),
    ENERGIES("energies"),
    MAJORS("majors"),
    EXOTIC("exotic")
}
