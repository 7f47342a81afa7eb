/*
 * Instrument categories keyed by display id strings, with a lookup that turns unknown ids into
 * OTHER.
 */
package com.miralio.android.pa.terminal.data.instrument

/**
 * The lookup compares ids exactly, so case must match.
 */
enum class Category(val id: String) {

    STOCKS("Stocks"),
    MINORS("Minors"),
    EXOTIC("Exotic"),
    MAJORS("Majors"),
    INDICES("Indices"),
    CRYPTO("Crypto"),
    OTHER("Other"),
    ENERGIES("Energies"),
    METALS("Metals");

    companion object {
        /**
         * An id that matches no category gives OTHER.
         */
        fun getWithIdOrOthers(id: String): Category = values().firstOrNull { it.id == id } ?: OTHER
    }
}
