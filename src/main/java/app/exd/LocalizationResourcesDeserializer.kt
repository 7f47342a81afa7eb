package app.exd

import java.lang.reflect.Type
import ww1.q_2
import ww1.r_2
import app.json.c0_2

class LocalizationResourcesDeserializer : q_2 {
    override fun a(json: r_2?, typeOfT: Type, context: vb.a_2): Any? {
        val type = LocalizationValuesTypeToken().b
        // Throws unless context.d is a c0_2, and a null decoded map fails the !! below.
        val values = (context.d as c0_2).c.f(
            json,
            dx1.a_2<Map<String, LocalizationResources.LocalizedValue>>(type)
        ) as Map<String, LocalizationResources.LocalizedValue>?
        return LocalizationResources(
            values!!
        )
    }
}
