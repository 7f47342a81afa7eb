/*
 * Names the two trading platforms by string id; byId compares ids case-insensitively under the
 * root locale and throws IllegalArgumentException when none match.
 */
package com.miralio.android.pa.api.model

import java.util.Locale

enum class Platform(val id: String) {
    MT4("mt4"), MT5("mt5");

    companion object {
        fun byId(id: String): Platform {
            return values().firstOrNull { it.id.lowercase(Locale.ROOT) == id.lowercase(
                Locale.ROOT
            ) } ?: throw IllegalArgumentException("Wrong platform id")
        }
    }
}
