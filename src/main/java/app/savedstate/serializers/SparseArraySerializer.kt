/*
 * Round-trips a SparseArray of Parcelable values through the Bundle held by the bundle encoder and
 * decoder, using the Bundle's own sparse-parcelable-array methods under the current key. Both
 * directions reject other encoder or decoder types, and reading an absent key ends in
 * throwMissingSavedState.
 */
package app.savedstate.serializers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import app.codec.throwMissingSavedState
import app.serialization.errors.decoderNotSupportedMessage
import app.serialization.errors.encoderNotSupportedMessage
import app.serialization2.BundleDecoder
import app.serialization2.BundleEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] that writes a [SparseArray] of [Parcelable] values to a [BundleEncoder] and
 * reads it back from a [BundleDecoder].
 */
internal object SparseArraySerializer : KSerializer<SparseArray<Parcelable>> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>")

    override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) {
        require(encoder is BundleEncoder) { encoderNotSupportedMessage(descriptor.serialName, encoder) }
        encoder.source.putSparseParcelableArray(encoder.key, value)
    }

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        require(decoder is BundleDecoder) { decoderNotSupportedMessage(descriptor.serialName, decoder) }

        return decoder.source.decode(decoder.key)
            ?: throwMissingSavedState(decoder.key)
    }

    /**
     * Chooses the Bundle getter by API level. From UPSIDE_DOWN_CAKE on, the typed overload is
     * given Parcelable as the expected item class. Older releases only have the untyped getter,
     * which is deprecated on newer ones, hence the suppression.
     */
    private fun Bundle.decode(key: String): SparseArray<Parcelable>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getSparseParcelableArray(key, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSparseParcelableArray(key)
        }
    }
}
