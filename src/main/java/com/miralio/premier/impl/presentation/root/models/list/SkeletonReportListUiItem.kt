/*
 * A stateless placeholder row drawn with the skeleton report layout. Its layout-derived id is the
 * same on every use.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

internal object SkeletonReportListUiItem : ListItem {

    override val id get() = layoutId.toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_skeleton_premier_report
}
