package app.exd

import java.lang.reflect.Type
import ww1.q_2
import ww1.r_2
import ww1.t_2
import ww1.u_2
import ww1.v_2
import app.json.c0_2

class LocalizedValueDeserializer : q_2 {
    override fun a(json: r_2?, typeOfT: Type, context: vb.a_2): Any? {
        // Null and t_2 give an empty default instead of failing, so one such entry leaves the rest
        // of the map intact.
        return when (json) {
            null, is t_2 ->
                LocalizationResources.LocalizedValue("")
            is v_2 ->
                LocalizationResources.LocalizedValue(json.d())
            is u_2 -> {
                val type = StringMapTypeToken().b
                // The cast throws if decoding returns null. Example: an object holding only "en" →
                // "Hi" has no "default", so defaultValue becomes "Hi".
                val values = (context.d as c0_2).c.f(
                    json,
                    dx1.a_2<Map<String, String>>(type)
                ) as Map<String, String>
                // Without a "default" entry, the first entry of the object is used
                LocalizationResources.LocalizedValue(
                    values["default"] ?: json.c().d
                        .entries.firstOrNull()?.value?.d().orEmpty(),
                    values
                )
            }
            else ->
                LocalizationResources.LocalizedValue("")
        }
    }
}
