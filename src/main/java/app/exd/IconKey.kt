package app.exd

import json.JsonDeserializer
import com.google.gson.annotations.SerializedName

@JsonDeserializer(ResourceKeyDeserializer::class)
data class IconKey(
    @SerializedName("key") val key: String,
) {
    /**
     * Returns the bare key, so string templates print the key alone.
     */
    override fun toString(): String = key
}
