/*
 * Looks up how to convert one class into another from a list of registered entries, and both
 * lookups are synchronized on the registry. When the source class can already be assigned to the
 * target, no entry is needed. getTranscoder then returns the identity transformer, and
 * listTranscoders returns only the target class. Otherwise entries are scanned in list order.
 */
package app.transcoding

import types.TypeInfo

public class TranscoderRegistry(public val transcoders: ArrayList<TranscoderEntry>) {
    public constructor() : this(ArrayList())

    public constructor(type: TypeInfo) : this(ArrayList(1))

    @Synchronized
    public fun getTranscoder(fromClass: Class<out Any?>, toClass: Class<out Any?>): Transformer<out Any?, out Any?> {
        if (toClass.isAssignableFrom(fromClass)) {
            return ByteBufferTransformer.IDENTITY
        }
        for (entry in transcoders) {
            // An entry matches when it accepts fromClass or a supertype of it and its output can
            // be assigned to toClass. For example, an entry from Any to String serves a request
            // from Int to CharSequence. The first match wins, so earlier entries take precedence.
            if (entry.dataClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.transcodeClass)) {
                return entry.transformer
            }
        }
        // A missing match throws instead of returning null.
        throw IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass)
    }

    // Adds the requested target class once for every matching entry.
    @Synchronized
    public fun listTranscoders(fromClass: Class<out Any?>, toClass: Class<out Any?>): ArrayList<Class<out Any?>> {
        val result = ArrayList<Class<out Any?>>()
        if (toClass.isAssignableFrom(fromClass)) {
            result.add(toClass)
            return result
        }
        // With no match the result is empty, not an exception.
        for (entry in transcoders) {
            if (entry.dataClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.transcodeClass)) {
                result.add(toClass)
            }
        }
        return result
    }
}
