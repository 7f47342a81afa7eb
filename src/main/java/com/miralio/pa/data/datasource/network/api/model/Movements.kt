/*
 * Gson maps a JSON object of pips, percent and absolute values into this model, each kind in a
 * pair numbered 1 and 2.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Keys are listed with 2 before 1, but Gson matches them by name, so this order has no effect.
 */
data class Movements(
    @SerializedName("pips_2")
    	  val pips2 : Long,
    @SerializedName("pips_1")
    	  val pips1 : Long,
    @SerializedName("percent_1")
    	  val percent1 : Double,
    @SerializedName("percent_2")
    	  val percent2 : Double,
    @SerializedName("absolute_2")
    	  val absolute2 : Double,
    @SerializedName("absolute_1")
    	  val absolute1 : Double
)
