/*
 * Serializable expert advice item with title, link, image, symbol and date.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

data class ExpertAdvice(
    val title : String,
    val link : String,
    val image : String,
    val symbol: String,
    val date : Date
) : Serializable
