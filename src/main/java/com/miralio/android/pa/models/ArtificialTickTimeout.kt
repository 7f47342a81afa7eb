/*
 * Gson model holding an integer timeout read from the JSON key "timeout".
 */
package com.miralio.android.pa.models

import com.google.gson.annotations.SerializedName

data class ArtificialTickTimeout(@SerializedName("timeout") val timeout: Int)
