package com.miralio.features.chat.impl.domain.models

/**
 * A link found in a message: text is what is shown from start on, link is where it leads, and
 * rawValue is the matched source, markdown included.
 */
internal data class Link(
    val type: Type,
    val start: Int,
    val rawValue: String,
    val text: String,
    val link: String,
) {
    enum class Type {
        URL,
        EMAIL,
    }
}
