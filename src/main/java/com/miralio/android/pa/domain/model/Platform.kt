/*
 * Lists the platform kinds with their string ids; byId turns an id string into its platform.
 */
package com.miralio.android.pa.domain.model

enum class Platform(val id: String) {
    MT4("mt4"), MT5("mt5"), EXOT("exot"), Unknown("");

    companion object {
        /**
         * Compares lowercased ids, so "MT5" and "mt5" both give MT5; an id that matches no entry
         * throws IllegalArgumentException.
         */
        fun byId(id: String): Platform =
            values().firstOrNull { it.id.lowercase() == id.lowercase() }
                ?: throw IllegalArgumentException("Wrong platform id")
    }
}
