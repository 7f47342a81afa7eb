/*
 * Describes a report entry with a type, title, optional date, link and read flag, where read()
 * returns a marked copy and leaves the original unchanged.
 */
package com.miralio.premier.impl.domain.models.report

import java.util.Date

data class EvreNor(
    val type: String,
    val title: String,
    val date: Date?,
    val link: String,
    val read: Boolean,
) {

    fun read(): EvreNor = copy(read = true)

    companion object {

        // Known values for type, though the constructor accepts any string.
        const val QUARTERLY_TYPE = "quarterly"
        const val MONTHLY_TYPE = "monthly"
        const val WEEKLY_TYPE = "weekly"
        const val DAILY_TYPE = "daily"

        private val EMPTY = EvreNor("", "", null, "", false)

        fun createEmpty(): EvreNor = EMPTY
    }
}
