/*
 * Renders a list row for requesting a callback, whose title, description and button each follow
 * their own state flow on the bound item. A row is built either from a ready binding or from a
 * parent view, and the second path inflates the binding through a cached reflective inflate call.
 * bind stores the item, wires the button click to the supplied callback and starts three coroutine
 * collections on the main dispatcher. Each collection maps incoming states onto view visibility,
 * shimmer animation and text. disableSubscriptions cancels the three jobs and enableSubscriptions
 * restarts them against the last bound item, so bind must run first for any collection to observe
 * data.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.core.utils.Binding
import com.miralio.core.utils.context
import com.miralio.features.premier.impl.databinding.ItemCallBackPremierBinding
import com.miralio.premier.impl.presentation.root.models.list.CallBackListUiItem

import io.supercharge.shimmerlayout.ShimmerLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class CallbackViewHolder(
    private val binding: ItemCallBackPremierBinding,
    private val onCallbackClicked: () -> Unit,
) : PremierViewHolder<CallBackListUiItem>(binding.root) {

    constructor(parent: ViewGroup, onCallbackClicked: () -> Unit) : this(
        kotlin.run {
            // Inflaters are cached per binding class; the static inflate method is looked up once via reflection.
            val cached = Binding.inflaters[ItemCallBackPremierBinding::class.java]
            // On a cache hit the stored lambda is reused and no reflection runs.
            val inflate = if (cached != null) {
                cached
            } else {
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean); the
                // lookup needs the primitive boolean type to match that signature.
                val method = ItemCallBackPremierBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // The receiver is null because the method is static, and attachToParent is false
                // because RecyclerView attaches item views itself.
                val created: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemCallBackPremierBinding
                }
                // Stored before first use, so every later holder of this binding class takes the
                // cache-hit branch.
                Binding.inflaters[ItemCallBackPremierBinding::class.java] = created
                created
            }
            // The cast is needed because cached lambdas return the general ViewBinding type.
            inflate(LayoutInflater.from(parent.context), parent) as ItemCallBackPremierBinding
        },
        onCallbackClicked,
    )

    /**
     * The main dispatcher makes every state handler touch views on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Fresh, unstarted jobs let each start function cancel the previous job unconditionally, even
     * on the very first call.
     */
    private var descriptionJob: Job = Job()
    private var buttonJob: Job = Job()
    private var titleJob: Job = Job()
    /**
     * Kept after disableSubscriptions so that enableSubscriptions collects the same item's flows
     * again.
     */
    private var currentItem: CallBackListUiItem? = null

    private val callbackButton: TextButton
        get() = binding.callbackButton

    private val callbackButtonShimmer: ShimmerLayout
        get() = binding.callbackButtonShimmer

    private val context: Context
        get() = binding.context

    private val premierCallbackDescription: TextView
        get() = binding.premierCallbackDescription

    private val premierCallbackDescriptionShimmer: ShimmerLayout
        get() = binding.premierCallbackDescriptionShimmer

    private val premierCallbackTitle: TextView
        get() = binding.premierCallbackTitle

    private val premierCallbackTitleShimmer: ShimmerLayout
        get() = binding.premierCallbackTitleShimmer

    override fun bind(item: CallBackListUiItem) {
        currentItem = item
        // Replaces any listener from an earlier bind, so a recycled holder invokes only the
        // callback given to its constructor.
        callbackButton.setOnClickListener { onCallbackClicked() }
        startCollections()
    }

    /**
     * Only stops collection; currentItem and the last applied view state stay as they are until
     * collection restarts.
     */
    override fun disableSubscriptions() {
        descriptionJob.cancel()
        buttonJob.cancel()
        titleJob.cancel()
    }

    override fun enableSubscriptions() {
        startCollections()
    }

    private fun startCollections() {
        startTitleCollection()
        startButtonStateCollection()
        startDescriptionCollection()
    }

    private fun startTitleCollection() {
        // Cancelling first keeps at most one collector per flow, so repeated bind or
        // enableSubscriptions calls never apply each value twice.
        titleJob.cancel()
        titleJob = scope.launch {
            // With no item bound, the coroutine ends at once without collecting; collectLatest
            // drops an older value's handler when a newer value arrives.
            currentItem?.titleStateFlow?.collectLatest {
                applyTitleState(it)
            }
        }
    }

    private fun startButtonStateCollection() {
        buttonJob.cancel()
        buttonJob = scope.launch {
            currentItem?.buttonStateFlow?.collectLatest {
                applyButtonState(it)
            }
        }
    }

    private fun startDescriptionCollection() {
        descriptionJob.cancel()
        descriptionJob = scope.launch {
            currentItem?.descriptionFlow?.collectLatest {
                applyDescriptionState(it)
            }
        }
    }

    private fun applyButtonState(state: CallBackListUiItem.ButtonState) {
        when (state) {
            is CallBackListUiItem.ButtonState.Loading -> {
                // Loading hides the button with invisible rather than gone, so it keeps its layout
                // space while the shimmer shows.
                callbackButtonShimmer.visible()
                callbackButtonShimmer.startShimmerAnimation()
                callbackButton.invisible()
            }
            is CallBackListUiItem.ButtonState.Request -> {
                callbackButtonShimmer.gone()
                callbackButtonShimmer.stopShimmerAnimation()
                callbackButton.visible()
                callbackButton.setText(state.text.getString(context))
                callbackButton.setLoaderVisible(false)
                callbackButton.isEnabled = true
                callbackButton.isClickable = true
                callbackButton.setStartIcon(Drawable(context, R.drawable.uikit_icon_phone_call))
            }
            is CallBackListUiItem.ButtonState.Requested -> {
                callbackButtonShimmer.gone()
                callbackButtonShimmer.stopShimmerAnimation()
                callbackButton.visible()
                callbackButton.setText(state.text.getString(context))
                callbackButton.setLoaderVisible(false)
                // Requested disables the button but leaves it clickable, and swaps the phone icon
                // for the check icon.
                callbackButton.isEnabled = false
                callbackButton.isClickable = true
                callbackButton.setStartIcon(Drawable(context, R.drawable.uikit_icon_phone_check))
            }
            is CallBackListUiItem.ButtonState.Requesting -> {
                // Requesting sets neither text nor icon, so the button keeps whatever the previous
                // state set, adding only the loader and blocking clicks.
                callbackButtonShimmer.gone()
                callbackButtonShimmer.stopShimmerAnimation()
                callbackButton.visible()
                callbackButton.setLoaderVisible(true)
                callbackButton.isEnabled = true
                callbackButton.isClickable = false
            }
        }
    }

    private fun applyDescriptionState(state: CallBackListUiItem.DescriptionState) {
        when (state) {
            is CallBackListUiItem.DescriptionState.Loading -> {
                premierCallbackDescription.invisible()
                premierCallbackDescriptionShimmer.visible()
                premierCallbackDescriptionShimmer.startShimmerAnimation()
            }
            is CallBackListUiItem.DescriptionState.Shown -> {
                // Text is set before the view becomes visible, so stale text from a recycled row
                // is never shown.
                premierCallbackDescription.text = state.text.getString(context)
                premierCallbackDescription.visible()
                premierCallbackDescriptionShimmer.gone()
                premierCallbackDescriptionShimmer.stopShimmerAnimation()
            }
        }
    }

    private fun applyTitleState(state: CallBackListUiItem.TitleState) {
        when (state) {
            is CallBackListUiItem.TitleState.Shown -> {
                // Stops the animation before hiding the shimmer; like the description's Shown
                // branch it ends with the shimmer gone and stopped.
                premierCallbackTitleShimmer.stopShimmerAnimation()
                premierCallbackTitleShimmer.gone()
                premierCallbackTitle.text = state.text.getString(context)
                premierCallbackTitle.visible()
            }
            is CallBackListUiItem.TitleState.Loading -> {
                premierCallbackTitle.invisible()
                premierCallbackTitleShimmer.visible()
                premierCallbackTitleShimmer.startShimmerAnimation()
            }
        }
    }
}
