package app.ui.image

import coil.ImageLoader

class ImageKey(
    val url: String,
    val options: CampaignStatus,
    val transform: ImageLoader
) {
    // options take no part in equality or the hash code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageKey) return false
        return url == other.url && transform == other.transform
    }

    override fun hashCode(): Int {
        // This uses the same two fields as equals, so equal keys always hash alike.
        return transform.hashCode() + url.hashCode() * 31
    }
}
