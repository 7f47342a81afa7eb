/*
 * Gson model of a list of benefit videos, each with a type, a video URL and a thumbnail URL.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class VideoBenefits {
    /**
     * If the JSON lacks any of these keys, reading that lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("videos")
    lateinit var videos: List<VideoBenefit>

    class VideoBenefit {
        @SerializedName("benefit_type")
        lateinit var benefitType: String

        @SerializedName("video_url")
        lateinit var videoUrl: String

        @SerializedName("thumbnail_url")
        lateinit var thumbnailUrl: String
    }
}
