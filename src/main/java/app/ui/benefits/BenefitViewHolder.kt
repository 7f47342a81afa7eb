/*
 * Shows a single benefit row: a tinted icon, a styled title and a caption description, all taken
 * from the wrapped BenefitListItem. Construction inflates the binding from the parent's context
 * without attaching it. bind calls createState() to get the icon, its tint color and the title
 * appearance. The title and description texts come from the item's titleRes and subtitleRes,
 * resolved against a context obtained from the binding.
 */
package app.ui.benefits

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import benefits2.BenefitListItem
import app.premier.binding.BenefitConcreteItemBinding
import app.codec.setTextAppearanceCompat
import app.compose5.asContext
import app.config5.applyCardCorners
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.viewbinding.ViewBindingCache
import com.miralio.android.pa.R

class BenefitViewHolder(private val binding: BenefitConcreteItemBinding) :
    BenefitBaseViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        // The inflate method is looked up reflectively once per binding class and cached.
        (ViewBindingCache.inflaters.getOrPut(BenefitConcreteItemBinding::class.java) {
            val inflate = BenefitConcreteItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val inflater: (LayoutInflater, ViewGroup) -> Any? =
                { layoutInflater, root -> inflate.invoke(null, layoutInflater, root, false) }
            inflater
        } as (LayoutInflater, ViewGroup) -> Any?)
            .invoke(LayoutInflater.from(parent.context), parent) as BenefitConcreteItemBinding
    )

    override fun bind(listItem: ListItem) {
        val content = (listItem as BackgroundWrapperListItem).content as BenefitListItem
        with(binding) {
            // The state's color is resolved with the root view's context into one color value, and
            // valueOf wraps it so the icon gets the same tint in every view state.
            benefitIcon.imageTintList = ColorStateList.valueOf(
                content.createState().color.resolve(binding.root.context)
            )
            benefitIcon.setImageResource(content.createState().icon)
            benefitTitle.setTextAppearanceCompat(content.createState().titleAppearance)
            benefitTitle.text = content.titleRes.getText(binding.asContext())
            // The description style is fixed, unlike the title, whose appearance comes from the
            // item's state.
            benefitDescription.setTextAppearanceCompat(R.style.Text_Caption1_Secondary)
            benefitDescription.text = content.subtitleRes.getText(binding.asContext())
            listItem.corners.applyCardCorners(root)
        }
    }
}
