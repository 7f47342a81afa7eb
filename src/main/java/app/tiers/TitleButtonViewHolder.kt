/*
 * Shows a SingleTitleListUiItem as a title with an optional button. bind sets the title, wires the
 * button to onButtonClicked, and shows or hides the button according to the item's buttonText. The
 * binding is inflated through the shared reflective factory, and the callback passes no item data.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.premier.benefits.SingleTitleListUiItem
import app.premier.binding.SingleTitlePremierBinding
import background.list.ListItem
import com.miralio.core.utils.Binding
import extensions.context
import app.theme5.ArgsFactory
import views.setInvisible
import views.setVisible

class TitleButtonViewHolder private constructor(
    private val binding: SingleTitlePremierBinding,
    private val onButtonClicked: () -> Unit
) :
    BaseViewHolder(binding.root) {

    constructor(parent: ViewGroup, onButtonClicked: () -> Unit) : this(
        run {
            // Binding factories are looked up reflectively once and cached per binding class
            val factory = Binding.inflaters.getOrPut(SingleTitlePremierBinding::class.java) {
                val method = SingleTitlePremierBinding::class.java.getMethod(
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
            factory(LayoutInflater.from(parent.context), parent) as SingleTitlePremierBinding
        },
        onButtonClicked
    )

    override fun bind(item: ListItem) {
        item as SingleTitleListUiItem
        binding.titleView.text = item.text.resolve(itemView.context)
        // The listener is attached even when the button ends up hidden, so it is already in place
        // whenever a later bind shows the button.
        binding.buttonView.setOnClickListener { onButtonClicked.invoke() }
        // Button visibility follows buttonText. The button is hidden when the button label
        // equals ArgsFactory.emptyValue.
        if (item.buttonText == ArgsFactory.emptyValue) binding.buttonView.setInvisible() else binding.buttonView.setVisible()
        // The label text is set in both cases; only the button's visibility depends on the
        // comparison above.
        binding.buttonText.text = item.buttonText.resolve(binding.context())
    }
}
