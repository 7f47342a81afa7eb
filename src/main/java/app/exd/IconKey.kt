package app.exd

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Wraps a single string key, ResourceKeyDeserializer reads its JSON, and toString returns the bare
 * key.
 */
@JsonAdapter(ResourceKeyDeserializer::class)
data class IconKey(
    @SerializedName("key") val key: String,
) {
    override fun toString(): String = key
}
