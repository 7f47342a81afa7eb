/*
 * Three error categories: validation, authentication, and an undefined catch-all.
 */
package com.miralio.android.pa.api.model

enum class ErrorType {

    Validation,

    Authentication,

    Undefined
}
