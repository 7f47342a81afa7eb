package app.settings

import json.JsonField

class VideoBenefits {
    /**
     * Reading videos before deserialization fills it throws UninitializedPropertyAccessException.
     */
    @JsonField("videos")
    lateinit var videos: List<VideoBenefit>

    class VideoBenefit {
        @JsonField("benefit_type")
        lateinit var benefitType: String

        @JsonField("video_url")
        lateinit var videoUrl: String

        @JsonField("thumbnail_url")
        lateinit var thumbnailUrl: String
    }
}
