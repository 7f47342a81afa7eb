/*
 * Serializable country entry with name, code, flag and optional regulator.
 */
package com.miralio.android.pa.domain.interactor.model.kyc

import java.io.Serializable

data class CountryModel(
    val name: String,
    val code: String,
    val regulatedBy: String?,
    val flag: String
) : Serializable
