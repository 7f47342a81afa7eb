package com.miralio.android.pa.utils

// Accepts only tab and printable ASCII characters in a header value
@Suppress("MagicNumber")
fun checkHeaderValue(value: String): Boolean {
    return value.all { it == '\t' || it in ' '..'~' }
}
