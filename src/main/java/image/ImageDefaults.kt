/*
 * Groups fixed default image-loading settings: a main dispatcher, IO dispatchers for the
 * interceptor, fetcher and decoder stages, a no-op transition, automatic precision, the utility's
 * bitmap config, hardware allowed, and all three cache policies enabled. There are no constructor
 * parameters, so every instance starts from the same values, and equals compares each property.
 */
package image

import android.graphics.Bitmap
import app.size.Precision
import image.loader.ImageUtils
import image.transition.NoTransition
import image.transition.TransitionFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class ImageDefaults {
  /**
   * Main.immediate lets work that is already on the main thread run without being dispatched
   * again.
   */
  val dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate
  val interceptorDispatcher: CoroutineDispatcher = Dispatchers.IO
  val fetcherDispatcher: CoroutineDispatcher = Dispatchers.IO
  val decoderDispatcher: CoroutineDispatcher = Dispatchers.IO
  val transitionFactory: TransitionFactory = NoTransition.INSTANCE
  val precision: Precision = Precision.AUTOMATIC
  val bitmapConfig: Bitmap.Config = ImageUtils.defaultConfig
  val allowHardware: Boolean = true
  val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED
  val diskCachePolicy: CachePolicy = CachePolicy.ENABLED
  val networkCachePolicy: CachePolicy = CachePolicy.ENABLED

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ImageDefaults &&
      dispatcher == other.dispatcher &&
      interceptorDispatcher == other.interceptorDispatcher &&
      fetcherDispatcher == other.fetcherDispatcher &&
      decoderDispatcher == other.decoderDispatcher &&
      transitionFactory == other.transitionFactory &&
      precision == other.precision &&
      bitmapConfig == other.bitmapConfig &&
      allowHardware == other.allowHardware &&
      memoryCachePolicy == other.memoryCachePolicy &&
      diskCachePolicy == other.diskCachePolicy &&
      networkCachePolicy == other.networkCachePolicy
  }

  override fun hashCode(): Int {
    var result = dispatcher.hashCode()
    result = 31 * result + interceptorDispatcher.hashCode()
    result = 31 * result + fetcherDispatcher.hashCode()
    result = 31 * result + decoderDispatcher.hashCode()
    // This slot hashes the TransitionFactory class object, not the transitionFactory value, so the
    // term is the same for every instance and equal objects still get equal hashes.
    result = 31 * result + TransitionFactory::class.java.hashCode()
    result = 31 * result + precision.hashCode()
    result = 31 * result + bitmapConfig.hashCode()
    result = 31 * result + allowHardware.hashCode()
    result = 31 * result + 1237 // constant false flag
    // 31*31*31 is 29791: each null slot contributes 31*result + 0, so three in a row multiply the
    // running value by 29791.
    result = 31 * 31 * 31 * result // three always-null fields
    result = 31 * result + memoryCachePolicy.hashCode()
    result = 31 * result + diskCachePolicy.hashCode()
    result = 31 * result + networkCachePolicy.hashCode()
    return result
  }
}
