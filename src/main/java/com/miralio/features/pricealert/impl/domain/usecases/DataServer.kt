/*
 * Gson model for an experiment payload listing server names under "server".
 */
package com.miralio.features.pricealert.impl.domain.usecases

import com.google.gson.annotations.SerializedName

internal data class DataServer(
    @SerializedName("server")
    val server: List<String>,
)
