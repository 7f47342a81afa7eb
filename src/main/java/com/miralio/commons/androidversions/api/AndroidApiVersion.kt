package com.miralio.commons.androidversions.api

/**
 * API levels by number.
 */
enum class AndroidApiVersion(val api: Int) {
    V24(24),
    V28(28),
    V31(31),
    V33(33)
}
