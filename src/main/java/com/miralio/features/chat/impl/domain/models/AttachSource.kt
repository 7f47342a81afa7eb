package com.miralio.features.chat.impl.domain.models

/**
 * Where an attachment is taken from: a photo from the camera or a file from the document picker.
 */
internal enum class AttachSource {
    Camera,
    Picker,
}
