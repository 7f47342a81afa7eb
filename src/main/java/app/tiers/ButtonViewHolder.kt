/*
 * Shows a ReportListUiItem as a clickable row: bind writes the description text and icon and sends
 * clicks to onButtonClicked with the bound item. The public constructor inflates EvreNorBinding
 * through the shared reflective factory. It then passes the binding, the callback and a scope on
 * the main dispatcher to the private constructor. bind, onAttached and onRecycled share clickJob:
 * each cancels the previous job before launching a new one or leaving it cancelled, so the holder
 * keeps only its latest job.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flow13.CoroutineDispatchers
import app.premier.benefits.ReportListUiItem
import app.premier.binding.EvreNorBinding
import background.list.ListItem
import com.miralio.core.utils.Binding
import extensions.context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ButtonViewHolder : BaseViewHolder {

    private val binding: EvreNorBinding
    private val onButtonClicked : (ReportListUiItem) -> Unit

    constructor(
        coroutineDispatchers: CoroutineDispatchers,
        parent: ViewGroup,
        onButtonClicked: (ReportListUiItem) -> Unit
    ) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(EvreNorBinding::class.java) {
                val method = EvreNorBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // inflate is called with attachToParent false because RecyclerView adds the item
                // view to the parent itself; attaching here would give the view a parent twice.
                val inflate: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
                    method.invoke(null, inflater, container, false)
                }
                inflate
            } as (LayoutInflater, ViewGroup) -> Any?
            factory(LayoutInflater.from(parent.context), parent) as EvreNorBinding
        },
        onButtonClicked,
        coroutineDispatchers
    )

    private constructor(
        binding: EvreNorBinding,
        onButtonClicked: (ReportListUiItem) -> Unit,
        coroutineDispatchers: CoroutineDispatchers
    ) : super(binding.root) {
        this.binding = binding
        this.onButtonClicked = onButtonClicked
        this.appScope = CoroutineScope(coroutineDispatchers.main)
    }

    private val appScope: CoroutineScope
    /**
     * Starts as a plain Job so the first bind or onAttached has something to cancel.
     */
    private var clickJob: Job = Job()
    private var currentItem : ReportListUiItem? = null

    override fun bind(item: ListItem) {
        // The cast throws ClassCastException if any other item type is routed to this holder.
        item as ReportListUiItem
        this.currentItem = item
        clickJob.cancel()
        clickJob = appScope.launch {
        }

        binding.descriptionView.text = item.description.resolve(binding.context())
        binding.root.setOnClickListener { onButtonClicked(item) }
        binding.premierIcon.setImageResource(item.orderIndex)
    }

    override fun onRecycled() {
        clickJob.cancel()
    }

    override fun onAttached() {
        clickJob.cancel()
        clickJob = appScope.launch {
        }
    }
}
