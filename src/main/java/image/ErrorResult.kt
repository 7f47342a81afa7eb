/*
 * Records a failed image load: an optional drawable, the ImageRequest and the Throwable. Equality
 * and hashing cover all three, and a null drawable hashes as 0.
 */
package image

import android.graphics.drawable.Drawable

class ErrorResult(
  override val drawable: Drawable?,
  override val request: ImageRequest,
  val throwable: Throwable
) : ImageResult() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ErrorResult &&
      drawable == other.drawable &&
      request == other.request &&
      throwable == other.throwable
  }

  override fun hashCode(): Int {
    var result = drawable?.hashCode() ?: 0
    result = 31 * result + request.hashCode()
    result = 31 * result + throwable.hashCode()
    return result
  }
}
