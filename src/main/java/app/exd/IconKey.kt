package app.exd

import json.JsonDeserializer
import json.JsonField

@JsonDeserializer(ResourceKeyDeserializer::class)
data class IconKey(
    @JsonField("key") val key: String,
) {
    /**
     * Returns the bare key, so string templates print the key alone.
     */
    override fun toString(): String = key
}
