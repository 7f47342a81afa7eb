/*
 * Value holder for everything that shapes one image load: decode config, colour space, target size
 * and scaling, bitmap flags, disk key, headers, tags, parameters and three cache policies, with
 * equality defined field by field.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import app.size.Scale
import app.size.Size2
import okhttp3.Headers

/**
 * A set of configuration options for an [ImageRequest].
 */
class RequestOptions(
    val context: Context, // 提供 Context 来源
    val config: Bitmap.Config, // 要解码得到的 Bitmap 的 Bitmap.Config
    val colorSpace: ColorSpace?, // 要解码得到的 Bitmap 的 ColorSpace
    val size: Size2, // 请求图片的 size
    val scale: Scale, // 请求图片的缩放计算方式
    val premultiplied: Boolean, // 解码得到的 Bitmap 是否为预乘模式
    val allowRgb565: Boolean, // 是否允许 Bitmap.Config rgb565
    val allowHardware: Boolean, // 是否允许 Bitmap.Config hardware
    val diskKey: String?, // 本次请求对应的 diskCache 的 key
    val transformations: Headers, // 本次请求携带的 HTTP headers
    val tags: Tags, // 本次请求的标签
    val parameters: Parameters, // 本次请求携带的参数
    val memoryCachePolicy: CachePolicy, // MemoryCache 对应的策略
    val diskCachePolicy: CachePolicy, // DiskCache 对应的策略
    val networkCachePolicy: CachePolicy // 网络对应的策略
) {
    override fun equals(other: Any?): Boolean {
        // Same-instance shortcut before the fifteen-field comparison.
        if (this === other) return true
        if (other !is RequestOptions) return false
        // Colour space is compared only from Android O (API 26) upward; below that, two options
        // that differ only in colorSpace count as equal.
        if (context == other.context &&
            config == other.config &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || colorSpace == other.colorSpace) &&
            size == other.size &&
            scale == other.scale &&
            premultiplied == other.premultiplied &&
            allowRgb565 == other.allowRgb565 &&
            allowHardware == other.allowHardware &&
            diskKey == other.diskKey &&
            transformations == other.transformations &&
            tags == other.tags &&
            parameters == other.parameters &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
        ) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        // Folds all fifteen fields with the factor 31, in the same order as equals; a null
        // colorSpace or diskKey contributes 0.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        // Unlike equals, colorSpace is hashed on every API level.
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + premultiplied.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + (diskKey?.hashCode() ?: 0)
        // Headers, Tags and Parameters all hash by content, so option sets built from equal maps
        // and header lists produce the same hash.
        result = 31 * result + transformations.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
