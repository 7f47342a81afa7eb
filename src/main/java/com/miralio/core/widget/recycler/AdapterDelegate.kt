package com.miralio.core.widget.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One view type of a DelegationAdapter: supports picks the positions of data it renders, the
 * others create and bind its holders. The lifecycle calls do nothing unless a delegate needs them.
 */
interface AdapterDelegate<T> {

    fun supports(data: T, position: Int): Boolean

    fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bindHolder(holder: RecyclerView.ViewHolder, data: T, position: Int, payloads: List<Any>)

    fun onRecycled(data: T, holder: RecyclerView.ViewHolder) = Unit

    fun onAttachedToWindow(data: T, holder: RecyclerView.ViewHolder) = Unit

    fun onDetachedFromWindow(data: T, holder: RecyclerView.ViewHolder) = Unit

    fun onAttachedToParent(recyclerView: RecyclerView) = Unit

    fun onDetachedFromParent(recyclerView: RecyclerView) = Unit
}
