/*
 * Describes a single image load in full: source data and context, target and listener, bitmap and
 * hardware options, transformations, cache policies, a dispatcher for each stage, lifecycle, size
 * and scale, placeholders and error resource, plus the ImageOverrides and ImageDefaults it was
 * resolved against. Equality is by value over every property. The hash mixes the same properties,
 * reading some of them through their contents, together with fixed slots for absent fields.
 * newBuilder hands an existing request and its context to a Builder.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import app.image.DrawableTarget
import app.size.Precision
import app.size.Scale
import app.size.Size
import functions.b0_2
import image.transition.NoTransition
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Arrays

class ImageRequest(
        val context: Context,
        val data: Any,
        val target: DrawableTarget?,
        val listener: Action?,
        val bitmapConfig: Bitmap.Config,
        val precision: Precision,
        val transformations: List<*>,
        val transitionFactory: NoTransition,
        val headers: b0_2,
        val tags: Tags,
        val allowHardware: Boolean,
        val allowRgb565: Boolean,
        val premultiplyAlpha: Boolean,

        val allowDiskCache: Boolean,

        val memoryCachePolicy: CachePolicy,
        val diskCachePolicy: CachePolicy,
        val networkCachePolicy: CachePolicy,
        val interceptorDispatcher: CoroutineDispatcher,
        val fetcherDispatcher: CoroutineDispatcher,
        val decoderDispatcher: CoroutineDispatcher,
        val transformationDispatcher: CoroutineDispatcher,
        val lifecycle: Lifecycle,
        val size: Size,
        val scale: Scale,
        val parameters: Parameters,
        val placeholderResId: Int?,
        val placeholder: Drawable?,
        val errorResId: Int?,

        val overrides: ImageOverrides,
        val defaults: ImageDefaults
) {

    /**
     * The nested overrides and defaults are compared with their own equals, so two requests differ
     * if any explicit override or default differs, even when the top-level values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequest &&
                context == other.context &&
                data == other.data &&
                target == other.target &&
                listener == other.listener &&
                bitmapConfig == other.bitmapConfig &&
                precision == other.precision &&
                transformations == other.transformations &&
                transitionFactory == other.transitionFactory &&
                headers == other.headers &&
                tags == other.tags &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                premultiplyAlpha == other.premultiplyAlpha &&
                allowDiskCache == other.allowDiskCache &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy &&
                interceptorDispatcher == other.interceptorDispatcher &&
                fetcherDispatcher == other.fetcherDispatcher &&
                decoderDispatcher == other.decoderDispatcher &&
                transformationDispatcher == other.transformationDispatcher &&
                placeholderResId == other.placeholderResId &&
                placeholder == other.placeholder &&
                errorResId == other.errorResId &&
                lifecycle == other.lifecycle &&
                size == other.size &&
                scale == other.scale &&
                parameters == other.parameters &&
                overrides == other.overrides &&
                defaults == other.defaults
    }

    /**
     * This is a standard 31-multiplier fold: each step computes 31*result plus the next field's
     * hash, and Int overflow wraps silently. A nullable field adds 0 when null, and the bare
     * multiplications keep positions for fields that are always absent.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        // 31*31 is 961, the factor that two consecutive zero-valued slots produce.
        result = 31 * 31 * result // two always-null fields
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result // always-null field
        result = 31 * result + precision.hashCode()
        result = 31 * 31 * result // two always-null fields
        result = 31 * result + transformations.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        // Arrays.hashCode combines the hashes of the elements of headers.d, so two arrays with the
        // same contents give the same value instead of identity hashes.
        result = 31 * result + Arrays.hashCode(headers.d)
        // Only the values of tags enter the hash, while equals compares the whole tags object.
        result = 31 * result + tags.values.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultiplyAlpha.hashCode()
        result = 31 * result + allowDiskCache.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + interceptorDispatcher.hashCode()
        result = 31 * result + fetcherDispatcher.hashCode()
        result = 31 * result + decoderDispatcher.hashCode()
        result = 31 * result + transformationDispatcher.hashCode()
        result = 31 * result + lifecycle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        // Likewise, only parameters.entries enters the hash, while equals compares parameters
        // itself.
        result = 31 * result + parameters.entries.hashCode()
        result = 31 * 31 * 31 * result // three always-null fields
        // Worked example: a null placeholderResId adds 0, while placeholderResId = 5 adds 5, since
        // an Int's hash is its own value.
        result = 31 * result + (placeholderResId?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (errorResId?.hashCode() ?: 0)
        result = 31 * result // always-null field
        // overrides and defaults are mixed in last through their own hashCode, so their field
        // values feed into this hash as well.
        result = 31 * result + overrides.hashCode()
        result = 31 * result + defaults.hashCode()
        return result
    }

    companion object {

        @JvmStatic
        fun newBuilder(request: ImageRequest): Builder {
            return Builder(request, request.context)
        }
    }
}
