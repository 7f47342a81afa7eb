/*
 * Immutable record of a finished image request: the drawable, the request, where the data came
 * from, both cache keys and two flags, compared by value across all seven fields.
 */
package image

import android.graphics.drawable.Drawable
import cache.MemoryCacheKey
import source.DataSource

/**
 * The result of executing an [ImageRequest].
 */
class DrawableResult(
    override val drawable: Drawable, // 最终输出的 Drawable
    override val imageInfo: ImageRequest, // 发起这个请求对应的 ImageRequest
    val dataSource: DataSource, // 本次请求的数据来源
    val memoryCacheKey: MemoryCacheKey?, // 本次请求在 memoryCache 中使用的 key
    val diskCacheKey: String?, // 本次请求在 diskCache 中使用的 key
    val isSampled: Boolean, // 本次请求是否进行了下采样
    val isPlaceholderCached: Boolean // 本次请求的 Placeholder 是否经过了 MemoryCache 优化
) : CampaignStatus() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false

        // Every field must match, so two results that differ only in isSampled are unequal.
        if (drawable == other.drawable &&
            imageInfo == other.imageInfo &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
        ) {
            return true
        }

        return false
    }

    /**
     * Combines the same seven fields as equals, so equal results hash alike; a null cache key
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // order of the fields changes the result.
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
