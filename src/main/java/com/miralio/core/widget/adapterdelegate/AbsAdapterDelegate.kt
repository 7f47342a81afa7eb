package com.miralio.core.widget.adapterdelegate

import androidx.recyclerview.widget.RecyclerView

/**
 * An AdapterDelegate that only has to create, match and bind its holders; the lifecycle calls do
 * nothing unless a subclass overrides them.
 */
abstract class AbsAdapterDelegate<T> : AdapterDelegate<T> {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = Unit

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit

    override fun onDestroy() = Unit
}
