/*
 * Builds the adapter delegate for info rows. It claims positions holding a PerformanceAccountInfo,
 * inflates the row binding through the shared reflective inflater cache, and puts the item's
 * resolved string into the root view's description.
 */
package com.miralio.performance.presentation.account.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.databinding.ListItemAccountInfoBinding

fun PerformanceAccountInfoDelegate(): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

  @Suppress("UNCHECKED_CAST")
  override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    // Inflaters are cached per binding class; the first use looks up the static inflate method.
    val cached = Binding.inflaters[ListItemAccountInfoBinding::class.java]
    val inflate: (LayoutInflater, ViewGroup?) -> ListItemAccountInfoBinding
    if (cached != null) {
      inflate = cached as (LayoutInflater, ViewGroup?) -> ListItemAccountInfoBinding
    } else {
      // Reflection reaches the static inflate method, called with a null receiver and with false
      // so the row stays detached from the parent.
      val method = ListItemAccountInfoBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
      inflate = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as ListItemAccountInfoBinding
      }
      // Cached so that holders created later skip the reflective lookup.
      Binding.inflaters[ListItemAccountInfoBinding::class.java] = inflate
    }
    return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
  }

  override fun bindHolder(
    holder: RecyclerView.ViewHolder,
    data: List<Diffable>,
    position: Int,
    payloads: List<Any>
  ) {
    // The cast is valid only because supports limits this delegate to PerformanceAccountInfo
    // positions.
    val item = data[position] as PerformanceAccountInfo
    val binding = (holder as BindingViewHolder<*>).binding as ListItemAccountInfoBinding
    // The resource id is turned into text with the row's own context, so the string follows that
    // context's configuration.
    binding.root.description = binding.root.context.getString(item.info)
  }

  override fun supports(data: List<Diffable>, position: Int): Boolean =
    data[position] is PerformanceAccountInfo
}
