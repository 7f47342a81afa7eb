/*
 * Serializable country record; regulatedBy is the only nullable field.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

data class Country(
    val name: String,
    val code: String,
    val regulatedBy: String?,
    val flag: String,
) : Serializable
