/*
 * Request body for the verification POST; Gson writes the token as verification_token.
 */
package com.miralio.features.welnelia.activation.impl.data.api

import com.google.gson.annotations.SerializedName

data class VerifyDeviceBody(@SerializedName("verification_token") val token: String)
