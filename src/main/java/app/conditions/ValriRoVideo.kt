/*
 * Holds one video entry: benefit type, video URL and preview URL.
 */
package app.conditions

data class ValriRoVideo(
    val benefitType: String,
    val videoUrl: String,
    val previewUrl: String
)
