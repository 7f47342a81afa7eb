/*
 * Binds a row holding one button that reports clicks to the callback given at construction. The
 * item's content is never read; only its corner data is used, to shape the root view. The binding
 * is inflated through the same per-class cached reflective inflate function as the other benefit
 * holders, keyed by this binding's class.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.premier.impl.databinding.ItemBenefitQualificationCriteriaBinding
import com.miralio.premier.impl.presentation.benifits.models.item.QualificationCriteriaButtonBenefitListItem

internal class ObvaNiaQualificationCriteriaButtonViewHolder(
    private val binding: ItemBenefitQualificationCriteriaBinding,
    private val onButtonClicked: () -> Unit,
) : ObvaNiaViewHolder<BackgroundWrapperListItem<QualificationCriteriaButtonBenefitListItem>>(binding.root) {

    override fun bind(benefitsListItem: BackgroundWrapperListItem<QualificationCriteriaButtonBenefitListItem>) {
        // The listener is set on every bind and replaces the previous one. It ignores which item
        // is bound, so every row of this type calls the same callback.
        binding.buttonView.setOnClickListener { onButtonClicked.invoke() }
        benefitsListItem.corners.renderCorners(binding.root)
    }

    companion object {
        // The reflective inflate function is cached per binding class in Binding.inflaters
        private fun inflate(parent: ViewGroup): ItemBenefitQualificationCriteriaBinding {
            val cached = Binding.inflaters[ItemBenefitQualificationCriteriaBinding::class.java]
            val inflateFunction = if (cached != null) {
                // A stored function is reused as it is; the cast to this binding type happens on
                // the result, at the return.
                cached
            } else {
                val method = ItemBenefitQualificationCriteriaBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemBenefitQualificationCriteriaBinding
                }
                // The function is stored before its first use, so the next inflate for this
                // binding class skips getMethod.
                Binding.inflaters[ItemBenefitQualificationCriteriaBinding::class.java] = function
                function
            }
            return inflateFunction(LayoutInflater.from(parent.context), parent) as ItemBenefitQualificationCriteriaBinding
        }
    }

    constructor(parent: ViewGroup, onButtonClicked: () -> Unit) : this(
        binding = inflate(parent),
        onButtonClicked = onButtonClicked,
    )
}
