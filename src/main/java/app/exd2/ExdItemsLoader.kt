/*
 * Turns the onboarding pages returned by the loyalty API into Page models. Each page's light and
 * dark image, light and dark icon, title, subtitle and terms text are resolved against
 * localization resources, which are fetched once per loadItems call. Values beginning with "http"
 * are kept as they are. Other values are treated as keys and resolved through localizedMapper,
 * which must be a TemplateRenderer or the cast throws.
 */
package app.exd2

import app.dashboard.mapper.TemplateRenderer
import app.dashboard.mapper.ValueHandle
import app.exd.IconKey
import app.exd.LocalizationResources
import app.loyalty.LoyaltyApi
import app.model2.Page
import app.model2.ResourceImage
import app.onboarding.OnboardingPagesSource
import io.sentry.config.a_2

class ExdItemsLoader(
    private val api: LoyaltyApi,
    private val localizedMapper: ValueHandle,
    private val resourcesRepository: ResourcesRepository
) : OnboardingPagesSource {
    suspend fun loadItems(): List<Page> {
        val response = a_2.d0(api.getOnboardingPages())
        val resources = resourcesRepository.fetchResources()

        return response.pages.map {
            val lightImageValue = it.assets.light.image
            val darkImageValue = it.assets.dark.image

            val lightAbsolute = resolveImageUrl(lightImageValue, resources)
            val darkAbsolute = resolveImageUrl(darkImageValue, resources)
            // The image pair fills Page.videoUrl, and the icon pair built below fills imageUrl.
            val videoUrl = ResourceImage(lightAbsolute, darkAbsolute)

            // Cast again for every page; for icons, unlike resolveImageUrl, a blank value is not
            // short-circuited but is passed to the renderer as a key.
            val renderer = localizedMapper as TemplateRenderer
            // Absolute URLs are used as they are; keys fall back to the plain localized text.
            val lightIconValue = it.assets.light.icon.let { value ->
                if (value.startsWith("http")) value
                else renderer.resolveStringPair(IconKey(value), resources).let { pair ->
                    pair?.light ?: renderer.resolveText(IconKey(value), resources)
                }
            }
            val darkIconValue = it.assets.dark.icon.let { value ->
                if (value.startsWith("http")) value
                else renderer.resolveStringPair(IconKey(value), resources).let { pair ->
                    pair?.dark ?: renderer.resolveText(IconKey(value), resources)
                }
            }
            val imageUrl = ResourceImage(lightIconValue, darkIconValue)

            val title = renderer.formatTemplate(it.title, resources)
            val subtitle = renderer.formatTemplate(it.subtitle, resources)
            // Null when the page has no terms URL, when the lookup gives null, or when the text is
            // blank, so a text of only spaces becomes null.
            val secondaryButtonText = it.termsUrl?.let { termsUrl ->
                renderer.lookupLocalizedValue(termsUrl, resources)
            }?.takeIf { text -> text.isNotBlank() }

            Page(
                videoUrl = videoUrl,
                imageUrl = imageUrl,
                title = title,
                subtitle = subtitle,
                secondaryButtonText = secondaryButtonText,
            )
        }
    }

    /**
     * A "http" prefix also covers "https"; a value such as "hero" is resolved as IconKey("hero"),
     * and blank input returns an empty string without any lookup.
     */
    fun resolveImageUrl(url: String, resources: LocalizationResources): String {
        if (url.startsWith("http")) return url
        if (url.isNotBlank()) return (localizedMapper as TemplateRenderer).resolveText(IconKey(url), resources)
        return ""
    }
}
