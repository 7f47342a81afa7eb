/*
 * Describes a period by its length in minutes, name and title resource.
 */
package com.miralio.features.terminal.api.domain.model

import androidx.annotation.StringRes

data class Period(
    val minutes: Int,
    val name: String,
    @StringRes val titleRes: Int
)
