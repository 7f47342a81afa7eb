/*
 * Enumerates four security types, including a separate UNKNOWN value.
 */
package com.miralio.android.pa.api.model

enum class SecurityType {
    EMAIL,
    PHONE,
    OTP,
    UNKNOWN
}
