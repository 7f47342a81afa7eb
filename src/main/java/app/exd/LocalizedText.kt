package app.exd

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A text resource key with the parameters that fill its {{name}} placeholders. A bare string
 * decodes as a key without parameters.
 */
@JsonAdapter(LocalizedTextDeserializer::class)
data class LocalizedText(
    val key: IconKey,
    val params: Map<String, Param>?,
) {

    data class Param(
        @SerializedName("type") val type: Type,
        @SerializedName("value") val value: String,
        @SerializedName("format") val format: IconKey?,
    )

    enum class Type {
        @SerializedName("string")
        String,

        @SerializedName("number")
        Number,

        @SerializedName("time")
        Time,
    }
}
