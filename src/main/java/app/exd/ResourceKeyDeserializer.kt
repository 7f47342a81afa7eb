package app.exd

import java.lang.reflect.Type
import ww1.q_2
import ww1.r_2
import ww1.v_2

class ResourceKeyDeserializer : q_2 {
    /**
     * Yields null for any input that is not a v_2, including a null json.
     */
    override fun a(json: r_2?, type: Type, context: vb.a_2): IconKey? =
        (json as? v_2)?.d()?.let(::IconKey)
}
