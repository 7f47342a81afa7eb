/*
 * Builds a player for a Video from its URL alone; no data-source or media-source factory is set on
 * the builder, so unlike the cached factory nothing is read through a disk cache.
 */
package app.factory5

import android.content.Context
import android.net.Uri
import player.e0_2
import player.p_2
import java.util.Collections
import app.model2.Video
import wt1.z0_2
import x5.a0_2
import x5.s_2
import x5.t_2
import x5.u_2
import x5.v_2
import x5.w_2
import x5.y0_2
import x5.y_2

/** Builds a muted, looping player that streams the video without a cache. */
class UncachedPlayerFactory : ViewFactory {

  override fun create(context: Context, video: Video): e0_2 {
    val clippingBuilder = kz0.b_2()
    y0_2()
    val streamKeys: List<Nothing> = Collections.emptyList()
    val subtitles = z0_2.h
    val liveBuilder = t_2()
    val requestMetadata = w_2.a
    val videoUrl = video.videoUrl
    val uri = if (videoUrl == null) null else Uri.parse(videoUrl)
    val videoId = video.videoId
    val localConfiguration =
      if (uri != null) v_2(uri, null, null, streamKeys, videoId, subtitles, -9223372036854775807L) else null
    // The media ID is always empty and videoId is not null-checked, so a Video without an ID still
    // yields an item; a null URL leaves the local configuration null.
    val mediaItem =
      y_2("", s_2(clippingBuilder), localConfiguration, u_2(liveBuilder), a0_2.B, requestMetadata)

    val builder = p_2(context.applicationContext)
    a6.b_2.j(!builder.u)
    builder.k = true
    return builder.a().also {
      it.T1(0.0f)
      it.P1(2)
      it.k1(mediaItem)
    }
  }
}
