/*
 * Wraps an open-order list item binding and passes its root group, cast to ConstraintLayout, to
 * the base holder.
 */
package app.cache.store

import androidx.constraintlayout.widget.ConstraintLayout
import app.premier.binding.OpenOrderListItemBinding
import app.support2.BaseViewHolder

class BindingViewHolder(val binding: OpenOrderListItemBinding) :
    BaseViewHolder(binding.rootGroup as ConstraintLayout)
