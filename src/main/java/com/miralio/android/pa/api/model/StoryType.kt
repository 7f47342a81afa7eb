/*
 * Lists the story card types with their string ids and resolves an id back to its type.
 */
package com.miralio.android.pa.api.model

/**
 * Current types of cards for story
 */
enum class StoryType(val id: String) {
    Promo("promo"),
    Premier("premier"),
    Dashboard("dashboard"),
    ClientData("client_data");

    companion object {
        /**
         * Matches ids ignoring case, so "PROMO" gives Promo; an unknown id throws
         * IllegalArgumentException.
         */
        fun fromId(id: String): StoryType {
            return values().find { it.id.equals(id, true) }
                    ?: throw IllegalArgumentException("wrong type:$id")
        }
    }

}
