/*
 * Keeps serial descriptors of collection serializers for primitive, char and string elements. Each
 * descriptor is computed once, when the companion object is initialized.
 */
package app.serialization2

import builtins.BooleanValuesSerializer
import builtins.ByteValuesSerializer
import builtins.CharValuesSerializer
import builtins.FloatValuesSerializer
import builtins.IntElementSerializer
import builtins.LongValuesSerializer
import builtins.ShortValuesSerializer
import builtins.StringElementSerializer
import app.codec.LongMath

/**
 * Holds descriptors of built-in serializers
 */
internal abstract class CommonSerializers {
    companion object {
        /**
         * Int and String descriptors come from listSerializer wrapping an element serializer,
         * while Boolean through Char take the descriptor of a dedicated serializer object
         * directly.
         */
        internal val intSerializer = LongMath.listSerializer(IntElementSerializer).descriptor
        internal val stringSerializer = LongMath.listSerializer(LongMath.serializer(String.Companion)).descriptor
        internal val booleanSerializer = BooleanValuesSerializer.descriptor
        internal val longSerializer = LongValuesSerializer.descriptor
        internal val floatSerializer = FloatValuesSerializer.descriptor
        internal val byteSerializer = ByteValuesSerializer.descriptor
        internal val shortSerializer = ShortValuesSerializer.descriptor
        internal val charSerializer = CharValuesSerializer.descriptor
        /**
         * Unlike stringSerializer, this builds an array serializer keyed by String::class with
         * StringElementSerializer as its element serializer.
         */
        internal val nullableStringSerializer = LongMath.arraySerializer(String::class, StringElementSerializer).descriptor
    }
}
