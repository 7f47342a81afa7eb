/*
 * A named button with an optional url, action and color, each defaulting to null.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

data class PageButton(
    val name: String,
    val url: String? = null,
    val action: String? = null,
    val color: Int? = null
) : Serializable
