package com.miralio.features.chat.impl.domain.models

internal data class Attachment(
    val id: String,
    val name: String,
    val type: Type,
) {
    enum class Type {
        PDF,
        JPG,
        PNG,
        JPEG,
    }
}
