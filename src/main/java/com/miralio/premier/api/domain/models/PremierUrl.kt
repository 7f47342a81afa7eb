/*
 * Wraps a URL template string, readable only through urlTemplate.
 */
package com.miralio.premier.api.domain.models

import java.io.Serializable

data class PremierUrl(
    private val template: String
) : Serializable {
    val urlTemplate: String
        get() = template

    companion object {
        fun createEmpty(): PremierUrl = PremierUrl(template = "")
    }
}
