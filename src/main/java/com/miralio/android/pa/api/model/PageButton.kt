/*
 * Serializable button with a required name; url, action, details and color default to null when
 * omitted.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class PageButton (

        val name: String,
        val url: String? = null,
        val action: String? = null,
        val details: String? = null,
        val color: Int? = null

) : Serializable
