/*
 * Marks the single qualification-criteria button row in the benefits list; its id comes from its
 * layout id, so the id is stable.
 */
package com.miralio.premier.impl.presentation.benifits.models.item

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

object QualificationCriteriaButtonBenefitListItem : ListItem {
    override val id: String
        get() = layoutId.toString()

    override val layoutId: Int
        get() = R.layout.item_benefit_qualification_criteria
}
