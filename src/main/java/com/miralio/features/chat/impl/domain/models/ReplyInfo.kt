/*
 * Describes a replied-to message: its author, the user or a named partner, and its content as
 * text, an image URL or a file name.
 */
package com.miralio.features.chat.impl.domain.models

internal data class ReplyInfo(
    val author: Author,
    val content: Content
) {

    sealed interface Author {
        object User : Author
        /**
         * This nested Partner is separate from the top-level Partner interface, and its name is
         * required.
         */
        data class Partner(val name: String) : Author
    }

    sealed interface Content {
        data class Text(val value: String) : Content
        data class Image(val url: String) : Content
        data class File(val name: String) : Content
    }
}
