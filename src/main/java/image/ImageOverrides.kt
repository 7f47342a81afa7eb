/*
 * Holds nine optional image settings, each nullable, with value equality over all nine and a hash
 * that counts a null as 0.
 */
package image

import app.size.Precision
import app.size.Scale
import app.size.Size
import image.transition.NoTransition
import kotlinx.coroutines.CoroutineDispatcher

class ImageOverrides(
  @JvmField val size: Size?,
  @JvmField val scale: Scale?,
  @JvmField val fetcherDispatcher: CoroutineDispatcher?,
  @JvmField val decoderDispatcher: CoroutineDispatcher?,
  @JvmField val transformerDispatcher: CoroutineDispatcher?,
  @JvmField val mainDispatcher: CoroutineDispatcher?,
  @JvmField val transitionFactory: NoTransition?,
  @JvmField val precision: Precision?,
  @JvmField val allowHardware: Boolean?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ImageOverrides &&
      size == other.size &&
      scale == other.scale &&
      fetcherDispatcher == other.fetcherDispatcher &&
      decoderDispatcher == other.decoderDispatcher &&
      transformerDispatcher == other.transformerDispatcher &&
      mainDispatcher == other.mainDispatcher &&
      transitionFactory == other.transitionFactory &&
      precision == other.precision &&
      allowHardware == other.allowHardware
  }

  override fun hashCode(): Int {
    var result = size?.hashCode() ?: 0
    result = 31 * result + (scale?.hashCode() ?: 0)
    result = 31 * result + (fetcherDispatcher?.hashCode() ?: 0)
    result = 31 * result + (decoderDispatcher?.hashCode() ?: 0)
    result = 31 * result + (transformerDispatcher?.hashCode() ?: 0)
    result = 31 * result + (mainDispatcher?.hashCode() ?: 0)
    result = 31 * result + (transitionFactory?.hashCode() ?: 0)
    result = 31 * result + (precision?.hashCode() ?: 0)
    // A multiplication with nothing added keeps a position for an absent field, the same as the
    // 31*result + 0 that a null would give.
    result = 31 * result // always-null field
    result = 31 * result + (allowHardware?.hashCode() ?: 0)
    // The final factor 31^4 is 923521. Worked example: with only allowHardware = true, result is
    // 1231 (the hash of Boolean true) before this line and 1136854351 after it; with every field
    // null the hash stays 0.
    return 31 * 31 * 31 * 31 * result // four always-null fields
  }
}
