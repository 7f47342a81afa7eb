/*
 * Describes a chart period by its length in minutes, a name and a string resource title.
 */
package com.miralio.terminal.api.model

import androidx.annotation.StringRes

data class Period(
    val minutes: Int,
    val name: String,
    @param:StringRes val titleRes: Int
)
