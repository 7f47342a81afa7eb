package com.miralio.features.welnelia.activation.impl.domain.models

/**
 * A step the user still has to take before the device can be activated.
 */
enum class Todo {
    ALLOW_NOTIFICATIONS,
    SET_PHONE_SECURITY_TYPE,
}
