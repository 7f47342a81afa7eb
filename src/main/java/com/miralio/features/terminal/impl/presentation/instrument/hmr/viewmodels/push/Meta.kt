/*
 * Serialized by Gson into the bundle's meta field, with project defaulting to HMR.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push

import com.google.gson.annotations.SerializedName

internal data class Meta(
    @SerializedName("project")
    private val project: String = "HMR",
)
