package app.exd

import java.lang.reflect.Type
import androidx.fragment.app.h0_2
import ww1.q_2
import ww1.r_2
import ww1.t_2
import ww1.u_2
import ww1.v_2
import app.json.c0_2

class LocalizedTextDeserializer : q_2 {

    override fun a(json: r_2?, type: Type, context: vb.a_2): Any? {
        // A null json yields null, unlike every other branch.
        if (json == null) return null

        // A bare v_2 is taken as the key, with an empty params map.
        if (json is v_2) {
            return LocalizedText(IconKey(json.d()), emptyMap())
        }

        // Any other input throws instead of yielding null.
        if (json !is u_2) {
            throw h0_2("unknown type", 22)
        }

        val keyJson = json.c().g("key")
        val key: IconKey = (context.d as c0_2).c.f(keyJson, dx1.a_2<IconKey>(keyType)) as IconKey

        // A t_2 under "params" is treated like an absent one, leaving params null.
        val paramJson = json.c().g("params").let { if (it is t_2) null else it }
        val params: Map<String, LocalizedText.Param>? = paramJson?.let {
            (context.d as c0_2).c.f(
                it,
                dx1.a_2<Map<String, LocalizedText.Param>>(paramsType)
            ) as Map<String, LocalizedText.Param>?
        }

        return LocalizedText(key, params)
    }

    /**
     * These type objects are built once and shared by every call.
     */
    private companion object {
        val keyType: Type = object : dx1.a_2<IconKey>() {}.b
        val paramsType: Type = object : dx1.a_2<Map<String, LocalizedText.Param>>() {}.b
    }

}
