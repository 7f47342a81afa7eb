/*
 * Creates a player for a Video whose media source reads through a disk cache held in the shared
 * ContextHolder. The cache is made lazily in media_cache under the app cache directory, then
 * reused by later calls on the same holder. The video's ID becomes both the media ID and the value
 * passed as customCacheKey, and the URL, when present, becomes the item's URI.
 */
package app.factory5

import android.content.Context
import android.net.Uri
import d6.r_2
import e6.q_2
import e6.t_2
import player.e0_2
import player.n_2
import player.p_2
import java.io.File
import java.util.Collections
import java.util.Objects
import app.context.ContextHolder
import app.model2.Video
import unnamed.k_2
import wt1.z0_2
import x5.a0_2
import x5.s_2
import x5.u_2
import x5.v_2
import x5.w_2
import x5.y0_2
import x5.y_2
import y6.l_2

/** Builds a muted, looping player whose media is cached on disk. */
class CachedPlayerFactory(val cacheFactory: ContextHolder) : ViewFactory {

  override fun create(context: Context, video: Video): e0_2 {
    val cacheDataSourceFactory = k_2()
    cacheDataSourceFactory.f = r_2()
    var cache = cacheFactory.cache
    if (cache == null) {
      // The shared cache is created once, on first use
      synchronized(cacheFactory) {
        // Checked again under the lock, because another thread may have stored a cache after the
        // unlocked check; without this a second cache would be built.
        cache = cacheFactory.cache
        if (cache == null) {
          val cacheContext = cacheFactory.context
          val file = File(cacheContext.cacheDir, "media_cache")
          cache = t_2(file, q_2(), c6.a_2(cacheContext.applicationContext, "exoplayer_internal.db", null, 1))
          cacheFactory.cache = cache
        }
      }
    }
    cacheDataSourceFactory.e = cache
    cacheDataSourceFactory.g = gb.a_2(context.applicationContext)
    cacheDataSourceFactory.d = 2

    val clippingBuilder = kz0.b_2()
    y0_2()
    val streamKeys: List<Nothing> = Collections.emptyList()
    val subtitles = z0_2.h
    val liveBuilder = x5.t_2()
    val requestMetadata = w_2.a
    val videoUrl = video.videoUrl
    val uri = if (videoUrl != null) Uri.parse(videoUrl) else null
    val mediaId = video.videoId
    // Throws NullPointerException when videoId is null, so an ID is required here.
    Objects.requireNonNull(mediaId)
    val customCacheKey = video.videoId
    // A null videoUrl gives no URI and so no local configuration, yet the item is still built and
    // set on the player.
    val localConfiguration =
      if (uri != null) v_2(uri, null, null, streamKeys, customCacheKey, subtitles, -9223372036854775807L) else null
    val mediaItem =
      y_2(mediaId, s_2(clippingBuilder), localConfiguration, u_2(liveBuilder), a0_2.B, requestMetadata)

    val builder = p_2(context.applicationContext)
    val mediaSourceFactory = q6.p_2(cacheDataSourceFactory, l_2())
    a6.b_2.j(!builder.u)
    builder.d = n_2(0, mediaSourceFactory)
    a6.b_2.j(!builder.u)
    builder.k = true
    // The three calls run on the built player before it is returned.
    return builder.a().also {
      it.T1(0.0f)
      it.P1(2)
      it.k1(mediaItem)
    }
  }
}
