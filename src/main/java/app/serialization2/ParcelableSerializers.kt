/*
 * Groups serial descriptors for Parcelable, CharSequence, Serializable and IBinder values, each
 * computed once from a serializer built in the companion object. The descriptors come in three
 * kinds. Array and list forms pair each element type with two element serializers. Single-value
 * descriptors come straight from KClassSerializer. The last kind wraps element serializers in
 * SparseArraySurrogate.
 */
package app.serialization2

import android.os.IBinder
import android.os.Parcelable
import app.buffer.ComputedValue
import androidserializers.ParcelableValueSerializer
import app.savedstate.serializers.SparseArraySurrogate
import classserializers.KClassSerializer
import java.io.Serializable
import app.codec.LongMath

internal abstract class ParcelableSerializers {
    companion object {
        /**
         * This pair of arrays differs only in the element serializer, ParcelableValueSerializer or
         * KClassSerializer(Parcelable::class), and the next two list entries repeat that pairing.
         */
        internal val parcelableSerializer =
            LongMath.arraySerializer(Parcelable::class, ParcelableValueSerializer).descriptor
        internal val parcelableNonNullSerializer =
            LongMath.arraySerializer(Parcelable::class, KClassSerializer(Parcelable::class)).descriptor
        internal val nullableParcelableSerializer =
            LongMath.listSerializer(ParcelableValueSerializer).descriptor
        internal val nullableParcelableNonNullSerializer =
            LongMath.listSerializer(KClassSerializer(Parcelable::class)).descriptor

        /**
         * These four descriptors describe a single value of each class, taken from
         * KClassSerializer without any collection wrapper.
         */
        internal val charSequenceDescriptor = KClassSerializer(CharSequence::class).descriptor
        internal val parcelableDescriptor = KClassSerializer(Parcelable::class).descriptor
        internal val serializableDescriptor = KClassSerializer(Serializable::class).descriptor
        internal val binderDescriptor = KClassSerializer(IBinder::class).descriptor

        /**
         * The CharSequence arrays and lists follow the same pairing, with ComputedValue in place
         * of ParcelableValueSerializer.
         */
        internal val charSequenceSerializer =
            LongMath.arraySerializer(CharSequence::class, ComputedValue).descriptor
        internal val nullableCharSequenceSerializer =
            LongMath.arraySerializer(CharSequence::class, KClassSerializer(CharSequence::class)).descriptor
        internal val charSequenceNonNullSerializer =
            LongMath.listSerializer(ComputedValue).descriptor
        internal val nullableCharSequenceNonNullSerializer =
            LongMath.listSerializer(KClassSerializer(CharSequence::class)).descriptor

        /**
         * Each of these three wraps an element serializer in SparseArraySurrogate.serializer, and
         * this first one uses ParcelableValueSerializer.
         */
        internal val charSequenceListSerializer =
            SparseArraySurrogate.serializer(ParcelableValueSerializer).descriptor
        internal val parcelableListSerializer =
            SparseArraySurrogate.serializer(KClassSerializer(Parcelable::class)).descriptor
        /**
         * Unlike parcelableListSerializer, the element serializer here is first passed through
         * LongMath.nullable.
         */
        internal val parcelableNestedListSerializer =
            SparseArraySurrogate.serializer(
                LongMath.nullable(KClassSerializer(Parcelable::class))
            ).descriptor
    }
}
