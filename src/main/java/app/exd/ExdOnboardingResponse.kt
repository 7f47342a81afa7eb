package app.exd

import json.JsonField

/**
 * pages may be empty; at least one is not required.
 */
data class ExdOnboardingResponse(
    @JsonField("pages") val pages: List<Page>
) {
    data class Page(
        @JsonField("title") val title: LocalizedText,
        @JsonField("subtitle") val subtitle: LocalizedText,
        @JsonField("terms_url") val termsUrl: IconKey?,
        @JsonField("assets") val assets: Assets
    )

    /**
     * Both themes are non-null, so every page carries both.
     */
    data class Assets(
        @JsonField("mobile_light") val light: ThemedAsset,
        @JsonField("mobile_dark") val dark: ThemedAsset
    )

    data class ThemedAsset(
        @JsonField("hls_video_url") val videoUrl: String,
        @JsonField("image_url") val imageUrl: String
    )
}
