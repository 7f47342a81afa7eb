/*
 * Enumerates the security types a Profile records, including UNKNOWN.
 */
package com.miralio.android.pa.domain.model

enum class SecurityType {
    EMAIL,
    PHONE,
    OTP,
    UNKNOWN
}
