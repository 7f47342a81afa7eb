/*
 * Maps lowercase story type ids to their enum constants.
 */
package com.miralio.android.pa.domain.model

enum class StoryType(val id: String) {
    Promo("promo"),
    Premier("premier"),
    Dashboard("dashboard"),
    ClientData("client_data");

    companion object {
        /**
         * The comparison ignores case, so "PROMO" yields Promo; an unknown id throws
         * IllegalArgumentException with that id in the message.
         */
        fun fromId(id: String): StoryType =
            values().find { it.id.equals(id, ignoreCase = true) }
                ?: throw IllegalArgumentException("wrong type:$id")
    }
}
