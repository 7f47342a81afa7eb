/*
 * Image-loading helpers: bitmap configs chosen by Android version, an empty header set, quiet
 * closing, MIME lookup from a URL, a request manager cached per view, an asset-URI test and pixel
 * resolution of a size dimension. The only state they keep is the manager stored in each
 * ImageView's tag.
 */
package image.loader

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.size.Pixels
import app.size.Scale
import app.support.AppHelpers
import com.miralio.android.pa.R
import image.ViewRequestManager
import okhttp3.Headers
import java.io.Closeable

/**
 * RGBA_F16 is only offered from API 26 (O), hence the version check.
 */
@JvmField internal val allowedConfigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * HARDWARE is used from API 26 (O); older versions fall back to ARGB_8888.
 */
@JvmField internal val defaultConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

@JvmField internal val emptyHeaders = Headers.Builder().build()

/** Closes this, rethrowing runtime exceptions and ignoring checked ones. */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/** Returns the MIME type for the file extension of [url], ignoring any fragment or query. */
internal fun MimeTypeMap.mimeTypeOf(url: String?): String? {
    return when {
        url.isNullOrBlank() -> null
        else -> {
            // For example, a/b/photo.JPG?x=1#top becomes a/b/photo.JPG and gives the extension
            // JPG; a last segment with no dot gives an empty extension.
            val path = url.substringBefore('#').substringBefore('?')
            val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            return getMimeTypeFromExtension(extension)
        }
    }
}

internal val ImageView.requestManager: ViewRequestManager
    get() {
        // The unlocked read is a fast path; the second read inside synchronized keeps two threads
        // from each creating and attaching a manager for the same view.
        val tag = this.getTag(R.id.coil_request_manager)
        return if (tag is ViewRequestManager) {
            tag
        } else {
            synchronized(this) {
                val currentTag = this.getTag(R.id.coil_request_manager)
                val manager = if (currentTag is ViewRequestManager) {
                    currentTag
                } else {
                    ViewRequestManager(this).also {
                        // The manager is registered as an attach-state listener and stored in the
                        // tag under the lock, so later calls return this same instance.
                        this.addOnAttachStateChangeListener(it)
                        this.setTag(R.id.coil_request_manager, it)
                    }
                }
                return manager
            }
        }
    }

/** Return 'true' if this is an Android asset URI. */
internal val Uri.isAndroidAssetUri: Boolean
    get(): Boolean = scheme == "file" && pathSegments.firstOrNull() == "android_asset"

/** Resolves this dimension to pixels; an undefined dimension maps to the extreme value for [size]. */
internal fun AppHelpers.resolveDimension(size: Scale): Int {
    // The inner when over Scale has no else branch, so a new Scale constant needs its own branch
    // here.
    return when (this) {
        is Pixels -> this.value
        else -> when (size) {
            Scale.IN_BOUNDS -> Int.MIN_VALUE
            Scale.OUT_BOUNDS -> Int.MAX_VALUE
        }
    }
}
