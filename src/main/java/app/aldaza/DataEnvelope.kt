package app.aldaza

import app.serialization.JsonField

/**
 * Payload sits under a "data" key; covariant, so DataEnvelope<Sub> passes as DataEnvelope<Super>.
 */
class DataEnvelope<out T : Any>(@JsonField("data") val data: T)
