/*
 * Serializable story page button; only name is required.
 */
package com.miralio.stories.domain.models

import com.miralio.core.utils.Color
import java.io.Serializable

data class PageButton(
    val name: String,
    val url: String? = null,
    val action: String? = null,
    val details: String? = null,
    val color: Color? = null
) : Serializable {
    companion object {
        /**
         * Shared placeholder with an empty name and no other values.
         */
        val EMPTY = PageButton(
            name = "",
        )
    }
}
