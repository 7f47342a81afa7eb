/*
 * Shows a callback row whose button forwards clicks to onCallbackClicked, whichever item is bound.
 * The public constructor inflates CallBackPremierItemBinding through the shared reflective
 * factory. Three job slots share one main-thread scope. bind and onAttached both go through
 * launchJobs, which replaces every slot, while onRecycled cancels all three.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.CallBackListUiItem
import app.premier.binding.CallBackPremierItemBinding
import background.list.ListItem
import com.miralio.core.utils.Binding
import com.miralio.android.uikit.widgets.buttons.TextButton
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CallbackViewHolder private constructor(
    private val binding: CallBackPremierItemBinding,
    private val onCallbackClicked : () -> Unit
) : BaseViewHolder(binding.root) {

    /**
     * The scope lives as long as the holder and dispatches on the Android main thread, so work
     * launched in it may touch views.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val callbackButton: TextButton get() = binding.callbackButton
    private val callbackButtonShimmer: ShimmerLayout get() = binding.callbackButtonShimmer

    private var item: CallBackListUiItem? = null
    /**
     * Each slot starts as a plain Job so the first launchJobs call can cancel it without a null
     * check.
     */
    private var jobFirst: Job = Job()
    private var jobSecond: Job = Job()
    private var jobThird: Job = Job()

    constructor(parent: ViewGroup, onCallbackClicked: () -> Unit) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(CallBackPremierItemBinding::class.java) {
                val method = CallBackPremierItemBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                    method.invoke(null, inflater, container, false)
                }
                inflate
            } as (LayoutInflater, ViewGroup) -> Any?
            factory(LayoutInflater.from(parent.context), parent) as CallBackPremierItemBinding
        },
        onCallbackClicked
    )


    override fun bind(item: ListItem) {
        this.item = item as CallBackListUiItem
        // The listener is reset on every bind, and the callback receives nothing about the bound
        // item.
        callbackButton.setOnClickListener { onCallbackClicked.invoke() }
        launchJobs()
    }

    override fun onRecycled() {
        jobFirst.cancel()
        jobSecond.cancel()
        jobThird.cancel()
    }

    override fun onAttached() {
        launchJobs()
    }


    /**
     * Each slot is cancelled before it is reassigned, so calling this again from onAttached after
     * bind does not leave the earlier jobs running.
     */
    private fun launchJobs() {
        jobThird.cancel()
        jobThird = scope.launch {
        }

        jobSecond.cancel()
        jobSecond = scope.launch {
        }

        jobFirst.cancel()
        jobFirst = scope.launch {
        }
    }

    companion object {

        /**
         * Constant 0 kept on the class for callers that need this holder's view type.
         */
        const val VIEW_TYPE = 0
    }
}
