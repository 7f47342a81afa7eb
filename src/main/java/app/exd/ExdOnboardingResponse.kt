/*
 * Gson model for an onboarding payload made of pages, each with title and subtitle text, an
 * optional terms entry and one asset set per theme.
 */
package app.exd

import com.google.gson.annotations.SerializedName

data class ExdOnboardingResponse(
    @SerializedName("pages") val pages: List<Page>
) {
    data class Page(
        @SerializedName("title") val title: LocalizedText,
        @SerializedName("subtitle") val subtitle: LocalizedText,
        @SerializedName("terms_url") val termsUrl: IconKey?,
        @SerializedName("assets") val assets: Assets
    )

    data class Assets(
        @SerializedName("mobile_light") val light: ThemedAsset,
        @SerializedName("mobile_dark") val dark: ThemedAsset
    )

    /**
     * Each theme requires both an HLS video URL and a still image URL as plain strings.
     */
    data class ThemedAsset(
        @SerializedName("hls_video_url") val videoUrl: String,
        @SerializedName("image_url") val imageUrl: String
    )
}
