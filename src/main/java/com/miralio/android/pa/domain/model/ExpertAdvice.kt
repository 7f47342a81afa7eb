/*
 * Serializable expert advice item that ties a titled link and image to a symbol and date.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

data class ExpertAdvice(
    val title: String,
    val link: String,
    val image: String,
    val symbol: String,
    val date: Date
) : Serializable
