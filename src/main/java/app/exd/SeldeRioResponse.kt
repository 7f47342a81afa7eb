package app.exd

import json.JsonField

/**
 * Wire keys come from the JsonField arguments, and several differ from the property names
 * (logo_image to logo, mobile_video_background to videoBackground).
 */
data class SeldeRioResponse(
    @JsonField("campaign") val campaign: Campaign,
    @JsonField("user_state") val userState: UserState
) {
    data class Campaign(
        @JsonField("id") val id: String,
        @JsonField("tiers") val tiers: List<Tier>,
        @JsonField("opt_in") val optIn: OptIn?
    )

    data class OptIn(
        @JsonField("background") val background: IconKey?,
        @JsonField("profile_background") val profileBackground: IconKey?,
        @JsonField("card_background_color") val cardBackgroundColor: IconKey?
    )

    /**
     * background and profileBackground are non-null here, unlike in OptIn.
     */
    data class Tier(
        @JsonField("id") val id: String,
        @JsonField("name") val name: LocalizedText,
        @JsonField("logo_image") val logo: IconKey?,
        @JsonField("background") val background: IconKey,
        @JsonField("profile_background") val profileBackground: IconKey,
        @JsonField("card_background_color") val cardBackgroundColor: IconKey?,
        @JsonField("benefits") val benefits: List<Benefit>,
        @JsonField("criteria") val criteria: List<Criteria>?,
        @JsonField("mobile_video_background") val videoBackground: Video?
    )

    /**
     * Nothing here checks that currentTierId matches any id in campaign.tiers.
     */
    data class UserState(
        @JsonField("current_tier_id") val currentTierId: String,
        @JsonField("qualification_state") val qualificationState: QualificationState
    )

    /**
     * Nothing here bounds current against max, so current may exceed max. A ratio current / max
     * with max 0.0 gives NaN or Infinity instead of throwing.
     */
    data class Criteria(
        @JsonField("id") val id: String,
        @JsonField("title") val title: LocalizedText,
        @JsonField("completed_title") val completedTitle: LocalizedText,
        @JsonField("mechanic") val mechanic: String,
        @JsonField("max") val max: Double,
        @JsonField("current") val current: Double
    )

    data class Video(
        @JsonField("video_id") val videoId: String,
        @JsonField("video_url") val videoUrl: String
    )

    /**
     * Timestamps stay raw strings, unparsed and unchecked.
     */
    data class QualificationState(
        @JsonField("started_at") val startedAt: String,
        @JsonField("requalify_at") val requalifyAt: String,
        @JsonField("maintained_until") val maintainedUntil: String?
    )

    data class Benefit(
        @JsonField("id") val id: String,
        @JsonField("mechanic") val mechanic: String,
        @JsonField("title") val title: LocalizedText,
        @JsonField("subtitle") val subtitle: LocalizedText,
        @JsonField("description") val description: LocalizedText,
        @JsonField("state") val state: String?,
        @JsonField("icon") val icon: IconKey,
        @JsonField("image") val image: IconKey,
        @JsonField("action") val action: BenefitAction?,
        @JsonField("list_item_badge") val listItemBadge: TextBadgeResponse?,
        @JsonField("description_badge") val descriptionBadge: TextBadgeResponse?,
        @JsonField("icon_badge") val iconBadge: IconBadgeResponse?,
        @JsonField("meta_info") val metaInfo: BenefitMetaInfo?
    )

    data class BenefitAction(
        @JsonField("type") val type: String,
        @JsonField("deeplink") val deeplink: IconKey?,
        @JsonField("title") val title: LocalizedText
    )

    data class BenefitMetaInfo(
        @JsonField("time_passed_since_activation") val timePassedSinceActivation: Long
    )
}
