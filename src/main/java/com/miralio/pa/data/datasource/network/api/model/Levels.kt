/*
 * Gson fills this model from a JSON object, matching each property to the key named in its
 * @SerializedName.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null Double, so a key missing from the JSON leaves that value at 0.0.
 */
data class Levels(
    @SerializedName("last")
    val last: Double,
    @SerializedName("resistance3")
    	  val resistance3 : Double,
    @SerializedName("pivot")
    	  val pivot : Double,
    @SerializedName("support3")
    	  val support3 : Double,
    @SerializedName("resistance2")
    	  val resistance2 : Double,
    @SerializedName("resistance1")
    	  val resistance1 : Double,
    @SerializedName("support2")
    	  val support2 : Double,
    @SerializedName("support1")
    	  val support1 : Double
)
