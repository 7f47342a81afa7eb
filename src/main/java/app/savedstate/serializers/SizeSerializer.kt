/*
 * Stores an android.util.Size in saved state by handing it whole to the Bundle behind the bundle
 * encoder and decoder, with no field-by-field encoding. Any other Encoder or Decoder is rejected
 * by require with an IllegalArgumentException.
 */
package app.savedstate.serializers

import android.util.Size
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

internal object SizeSerializer : KSerializer<Size> {

    /**
     * The class descriptor is built with no elements, so nothing inside the Size is visible to the
     * serialization framework.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("android.util.Size")

    override fun serialize(encoder: Encoder, value: Size) {
        require(encoder is BundleEncoder) { encoderNotSupportedMessage(descriptor.serialName, encoder) }
        return encoder.source.putSize(encoder.key, value)
    }

    override fun deserialize(decoder: Decoder): Size {
        require(decoder is BundleDecoder) { decoderNotSupportedMessage(descriptor.serialName, decoder) }
        // If the key is absent or holds null, throwMissingSavedState is called instead of
        // returning null.
        return decoder.source.getSize(decoder.key) ?: throwMissingSavedState(decoder.key)
    }
}
