/*
 * Gson model for a tiered campaign response. The campaign lists its tiers, and each tier has
 * benefits, optional criteria and visual assets. User state names the user's tier as a bare string
 * id rather than an embedded Tier, and it carries the qualification timestamps.
 */
package app.exd

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the SerializedName arguments, and several differ from the property names
 * (logo_image to logo, mobile_video_background to videoBackground).
 */
data class SeldeRioResponse(
    @SerializedName("campaign") val campaign: Campaign,
    @SerializedName("user_state") val userState: UserState
) {
    /**
     * optIn may be absent. Its three visual fields reuse names found on Tier, but here all of them
     * are optional.
     */
    data class Campaign(
        @SerializedName("id") val id: String,
        @SerializedName("tiers") val tiers: List<Tier>,
        @SerializedName("opt_in") val optIn: OptIn?
    )

    data class OptIn(
        @SerializedName("background") val background: IconKey?,
        @SerializedName("profile_background") val profileBackground: IconKey?,
        @SerializedName("card_background_color") val cardBackgroundColor: IconKey?
    )

    /**
     * background and profileBackground are required here, unlike in OptIn. A nullable criteria
     * list means readers must handle both null and an empty list.
     */
    data class Tier(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: LocalizedText,
        @SerializedName("logo_image") val logo: IconKey?,
        @SerializedName("background") val background: IconKey,
        @SerializedName("profile_background") val profileBackground: IconKey,
        @SerializedName("card_background_color") val cardBackgroundColor: IconKey?,
        @SerializedName("benefits") val benefits: List<Benefit>,
        @SerializedName("criteria") val criteria: List<Criteria>?,
        @SerializedName("mobile_video_background") val videoBackground: Video?
    )

    /**
     * Gson fills fields by reflection without Kotlin's null checks, so a missing key such as
     * current_tier_id still leaves a null in a non-null property.
     */
    data class UserState(
        @SerializedName("current_tier_id") val currentTierId: String,
        @SerializedName("qualification_state") val qualificationState: QualificationState
    )

    /**
     * Both values are doubles, so current 3.0 of max 5.0 gives a fraction of 0.6. Nothing here
     * keeps current within max.
     */
    data class Criteria(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: LocalizedText,
        @SerializedName("completed_title") val completedTitle: LocalizedText,
        @SerializedName("mechanic") val mechanic: String,
        @SerializedName("max") val max: Double,
        @SerializedName("current") val current: Double
    )

    data class Video(
        @SerializedName("video_id") val videoId: String,
        @SerializedName("video_url") val videoUrl: String
    )

    /**
     * All timestamps stay raw strings that nothing here parses, and maintainedUntil may be
     * missing.
     */
    data class QualificationState(
        @SerializedName("started_at") val startedAt: String,
        @SerializedName("requalify_at") val requalifyAt: String,
        @SerializedName("maintained_until") val maintainedUntil: String?
    )

    /**
     * mechanic and state are free strings, not enums, so unfamiliar values deserialize without
     * error. action, the three badges and metaInfo are each optional.
     */
    data class Benefit(
        @SerializedName("id") val id: String,
        @SerializedName("mechanic") val mechanic: String,
        @SerializedName("title") val title: LocalizedText,
        @SerializedName("subtitle") val subtitle: LocalizedText,
        @SerializedName("description") val description: LocalizedText,
        @SerializedName("state") val state: String?,
        @SerializedName("icon") val icon: IconKey,
        @SerializedName("image") val image: IconKey,
        @SerializedName("action") val action: BenefitAction?,
        @SerializedName("list_item_badge") val listItemBadge: TextBadgeResponse?,
        @SerializedName("description_badge") val descriptionBadge: TextBadgeResponse?,
        @SerializedName("icon_badge") val iconBadge: IconBadgeResponse?,
        @SerializedName("meta_info") val metaInfo: BenefitMetaInfo?
    )

    data class BenefitAction(
        @SerializedName("type") val type: String,
        @SerializedName("deeplink") val deeplink: IconKey?,
        @SerializedName("title") val title: LocalizedText
    )

    data class BenefitMetaInfo(
        @SerializedName("time_passed_since_activation") val timePassedSinceActivation: Long
    )
}
