package com.miralio.commons.androidversions.api

/**
 * Android releases by name, each with the API level it introduced.
 */
enum class AndroidVersion(val api: Int) {
    V6(23),
    V11(30),
    V12(31),
    V13(33)
}
