/*
 * Appends a non-null part argument to the multipart builder's list, in call order; a null argument
 * adds nothing.
 */
package app.network.call

import functions.Part
import java.util.ArrayList

object PartParameter : HandlerBase() {
    override fun apply(requestFactory: RequestFactory, value: Any?) {
        val part = value as Part?
        if (part != null) {
            val multipartBuilder = requestFactory.multipartBuilder
            (multipartBuilder.third as ArrayList<Any?>).add(part)
        }
    }
}
