/*
 * Applies one state value to the owner's callback views: the button, its shimmer and the
 * description and title text. Each method switches on the state's type, showing a running shimmer
 * while content is pending and stopping and hiding it once text is set. The methods run inside the
 * binding's scope, so its views are reached directly, while the button and its shimmer come from
 * the owner. A type not named in a branch changes nothing.
 */
package app.tiers

import app.codec.loadDrawable
import app.compose.context
import app.config.setGone
import app.config.setInvisible
import app.config.setVisible
import app.premier.benefits.ActiveCallbackButton
import app.premier.benefits.DisabledCallbackButton
import app.premier.benefits.PremierSectionAnalytics
import app.premier.benefits.PremierSectionEducation
import app.premier.benefits.PremierSectionEducationMarker
import app.premier.benefits.PremierSectionEvents
import app.premier.benefits.PremierSectionEventsMarker
import app.premier.benefits.PremierSectionSupport
import app.premier.benefits.PremierSectionSupportMarker
import app.premier.benefits.ShownDescription
import app.premier.benefits.ShownTitle
import com.miralio.android.pa.R

class ViewStateCollector(private val owner: CallbackViewHolder) {

    /**
     * The active and disabled branches differ only in isEnabled and the icon, and both hide the
     * shimmer, show the button and set its text from the state.
     */
    fun collectButton(state: PremierSectionSupportMarker) = with(owner.binding) {
        when (state) {
            is ActiveCallbackButton -> {
                setGone(owner.callbackButtonShimmer)
                owner.callbackButtonShimmer.stopShimmerAnimation()
                setVisible(owner.callbackButton)
                owner.callbackButton.text = state.text.resolve(context)
                owner.callbackButton.setLoaderVisible(false)
                owner.callbackButton.isEnabled = true
                owner.callbackButton.isClickable = true
                owner.callbackButton.startIcon = context.loadDrawable(R.drawable.uikit_icon_phone_call)
            }
            is DisabledCallbackButton -> {
                setGone(owner.callbackButtonShimmer)
                owner.callbackButtonShimmer.stopShimmerAnimation()
                setVisible(owner.callbackButton)
                owner.callbackButton.text = state.text.resolve(context)
                owner.callbackButton.setLoaderVisible(false)
                // The button is disabled here while still marked clickable.
                owner.callbackButton.isEnabled = false
                owner.callbackButton.isClickable = true
                owner.callbackButton.startIcon = context.loadDrawable(R.drawable.uikit_icon_phone_check)
            }
            is PremierSectionSupport -> {
                setGone(owner.callbackButtonShimmer)
                owner.callbackButtonShimmer.stopShimmerAnimation()
                setVisible(owner.callbackButton)
                owner.callbackButton.setLoaderVisible(true)
                owner.callbackButton.isEnabled = true
                owner.callbackButton.isClickable = false
            }

            is PremierSectionAnalytics -> {
                setVisible(owner.callbackButtonShimmer)
                owner.callbackButtonShimmer.startShimmerAnimation()
                setInvisible(owner.callbackButton)
            }
        }
    }

    /**
     * A PremierSectionEducation state hides the text behind a running shimmer, and a ShownTitle
     * state writes its resolved text into the description and removes the shimmer.
     */
    fun collectDescription(state: PremierSectionEducationMarker) = with(owner.binding) {
        when (state) {
            is PremierSectionEducation -> {
                setInvisible(premierCallbackDescription)
                setVisible(premierCallbackDescriptionShimmer)
                premierCallbackDescriptionShimmer.startShimmerAnimation()
            }
            is ShownTitle -> {
                premierCallbackDescription.text = state.text.resolve(context)
                setVisible(premierCallbackDescription)
                setGone(premierCallbackDescriptionShimmer)
                premierCallbackDescriptionShimmer.stopShimmerAnimation()
            }
        }
    }

    /**
     * A PremierSectionEvents state puts the title behind a shimmer, and a ShownDescription state
     * stops and hides the shimmer before setting and showing the title text.
     */
    fun collectTitle(state: PremierSectionEventsMarker) = with(owner.binding) {
        when (state) {
            is PremierSectionEvents -> {
                setInvisible(premierCallbackTitle)
                setVisible(premierCallbackTitleShimmer)
                premierCallbackTitleShimmer.startShimmerAnimation()
            }
            is ShownDescription -> {
                premierCallbackTitleShimmer.stopShimmerAnimation()
                setGone(premierCallbackTitleShimmer)
                premierCallbackTitle.text = state.text.resolve(context)
                setVisible(premierCallbackTitle)
            }
        }
    }
}
