package quotes.model

import json.JsonField

/**
 * Callers cannot set event; the secondary constructor supplies it.
 */
data class Ticks private constructor(
    @JsonField("event") private val event: String,
    @JsonField("instruments") private val instruments: List<String>
) {

    // Always a "ticks" subscription event
    constructor(instruments: List<String>) : this("ticks", instruments)
}
