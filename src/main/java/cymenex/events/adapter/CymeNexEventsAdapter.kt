/*
 * Adapter delegate that claims items of type CymeNexEventModel, creates their views through a
 * reflective inflate function kept in a shared cache, and binds the title, date and two click
 * callbacks. Binding posts a SpacingRunnable to the item view, so the width and margins are set
 * later on the view's message queue. The runnable reads the item count and width from the
 * providers when it runs, not at bind time. Detaching the view only validates the holder.
 */
package cymenex.events.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.datetime.formatClosedDate
import app.cymenex.ui.CymeNexEventItemBinding
import app.belvinix.CymeNexEventModel
import app.support2.BaseViewHolder
import app.ui.divider.BindingViewHolder
import app.viewbinding.viewBindingInflaters
import app.viewholder.validateHolder
import com.miralio.android.pa.R

internal class CymeNexEventsAdapter(
  private val onLinkClick: (CymeNexEventModel) -> Unit,
  private val onCloseIconClick: (CymeNexEventModel) -> Unit,
  private val spacing: Int,
  private val itemCountProvider: () -> Int,
  private val widthProvider: () -> Int
) : AdapterDelegate {

  override fun isForViewType(position: Int, items: List<ListItem>): Boolean =
    items[position] is CymeNexEventModel

  override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
    // The binding's inflate method is resolved reflectively once and cached per binding class
    val inflaters = viewBindingInflaters
    @Suppress("UNCHECKED_CAST")
    val inflate = inflaters[CymeNexEventItemBinding::class.java] as ((LayoutInflater, ViewGroup) -> Any?)?
      ?: run {
        val method = CymeNexEventItemBinding::class.java.getMethod(
          "inflate",
          LayoutInflater::class.java,
          ViewGroup::class.java,
          Boolean::class.javaPrimitiveType
        )
        // attachToParent is false, so the inflated view is returned without being added to the
        // parent.
        val created: (LayoutInflater, ViewGroup) -> Any? = { inflater, container ->
          method.invoke(null, inflater, container, false)
        }
        inflaters[CymeNexEventItemBinding::class.java] = created
        created
      }
    val binding = inflate(LayoutInflater.from(parent.context), parent) as CymeNexEventItemBinding
    return BindingViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder,
    items: List<ListItem>,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // isForViewType has already matched this position, so the cast holds for items routed here.
    val model = items[position] as CymeNexEventModel
    val binding = (holder as BindingViewHolder).binding as CymeNexEventItemBinding
    with(binding.root) {
      val resources = context.resources
      val count = model.count
      // The count picks the plural form and also fills the format argument; in English, 3 picks
      // the other form and shows 3.
      title = resources.getQuantityString(
        R.plurals.feature_stop_out_events_closed_by_stop_out,
        count,
        count
      )
      description = model.date.formatClosedDate(context)

      // Each listener captures the model that is bound at this point.
      setOnLinkClick {
        onLinkClick(model)
      }
      setOnCloseIconClick {
        onCloseIconClick(model)
      }

      // The position is the one captured at bind time, while the item count and width are read
      // only when the posted runnable runs.
      post(SpacingRunnable(
        item = binding,
        spacing = spacing,
        position = position,
        itemCountProvider = itemCountProvider,
        widthProvider = widthProvider
      ))
    }
  }

  override fun onViewDetachedFromWindow(items: List<ListItem>, holder: BaseViewHolder) {
    holder.validateHolder()
  }
}
