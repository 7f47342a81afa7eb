/*
 * Pairs an integer id with a result of any JSON shape, so both serialize as one JSON object.
 */
package chartweb.bridge.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.miralio.features.chartweb.impl.bridge.models.JsResult")
internal data class JsResult(
    val id: Int,
    val result: JsonElement
)
