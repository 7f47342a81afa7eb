/*
 * One page of video and image resources, title, subtitle and optional terms URL.
 */
package app.model2

data class Page(
    val video: ResourceImage,
    val image: ResourceImage,
    val title: String,
    val subtitle: String,
    val termsUrl: String?
)
