/*
 * Builds RecyclerView adapter delegates for a List<Diffable> and combines them into a
 * DelegationAdapter. Each factory returns an AdapterDelegate with three parts: supports tests the
 * item at a position against the reified type T and an optional predicate, createHolder builds a
 * holder, and bindHolder casts the holder and item back before calling the supplied lambda. The
 * ViewBinding-based factories share a reflective inflate cache in Binding.inflaters, keyed by
 * binding class. The RecyclerView extensions reach the DelegationAdapter attached to a list and
 * read or replace its items.
 */
package com.miralio.core.widget.recycler

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.miralio.core.utils.Binding
import app.ui.divider.BindingViewHolder

/**
 * The casts in bindHolder are unchecked against VH and T. They hold only if the holder came from
 * this delegate's createHolder and the item at that position passed supports.
 */
inline fun <reified T : Diffable, reified VH : ViewHolder> ListAdapterDelegate(
    crossinline createHolder: (ViewGroup) -> VH,
    noinline supports: (T) -> Boolean = { true },
    noinline bindHolder: (holder: VH, item: T, position: Int, payloads: List<Any>) -> Unit = { _: VH, _: T, _: Int, _: List<Any> -> }
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    override fun createHolder(parent: ViewGroup): ViewHolder = createHolder.invoke(parent)
    override fun bindHolder(
        holder: ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) = bindHolder.invoke(holder as VH, data[position] as T, position, payloads)

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        val item = data[position]
        // The reified type check runs first, so the predicate only ever sees a T. For example,
        // with T = Header and the default predicate, any Header returns true and every other
        // Diffable returns false.
        return if (item is T) supports.invoke(item) else false
    }
}

inline fun <reified T : Diffable, reified B : ViewBinding> SimpleBindingListAdapterDelegate(
    noinline supports: (T) -> Boolean = { true },
    noinline setup: B.(ViewGroup) -> Unit = {},
    noinline bind: B.(T) -> Unit = {}
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    @Suppress("UNCHECKED_CAST")
    override fun createHolder(parent: ViewGroup): ViewHolder {
        // Reuses the cached reflective inflate(LayoutInflater, ViewGroup?, Boolean) of the binding class
        val cached = Binding.inflaters[B::class.java]
        // Only the first holder created for a binding class does the reflective lookup. Later
        // holders reuse the stored wrapper, including those from the other binding factory with
        // the same B. The unchecked cast holds because both writers shown store, under
        // B::class.java, a lambda built for that same B.
        val inflate = if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> B
        } else {
            // getMethod throws NoSuchMethodException if the binding class has no public
            // inflate(LayoutInflater, ViewGroup, boolean).
            val method = B::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static. attachToParent is false so that
            // RecyclerView attaches the item view itself.
            val created: (LayoutInflater, ViewGroup?) -> B = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as B
            }
            Binding.inflaters[B::class.java] = created
            created
        }
        val binding = inflate(LayoutInflater.from(parent.context), parent)
        // Runs once per holder, before any bind, so per-view setup here is not repeated on
        // rebinds.
        setup.invoke(binding, parent)
        return BindingViewHolder(binding)
    }

    // Position and payloads are dropped, so a payload-only change still reruns the whole bind for
    // the item.
    override fun bindHolder(
        holder: ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) = bind.invoke((holder as BindingViewHolder<B>).binding, data[position] as T)

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        val item = data[position]
        return if (item is T) supports.invoke(item) else false
    }
}

/**
 * Same as SimpleBindingListAdapterDelegate, except that bind also receives the position and
 * payloads, allowing partial updates.
 */
inline fun <reified T : Diffable, reified B : ViewBinding> BindingListAdapterDelegate(
    noinline supports: (T) -> Boolean = { true },
    noinline setup: B.(ViewGroup) -> Unit = {},
    noinline bind: B.(item: T, position: Int, payloads: List<Any>) -> Unit = { _: T, _: Int, _: List<Any> -> }
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    @Suppress("UNCHECKED_CAST")
    override fun createHolder(parent: ViewGroup): ViewHolder {
        // Reuses the cached reflective inflate(LayoutInflater, ViewGroup?, Boolean) of the binding class
        val cached = Binding.inflaters[B::class.java]
        val inflate = if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> B
        } else {
            val method = B::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> B = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as B
            }
            Binding.inflaters[B::class.java] = created
            created
        }
        val binding = inflate(LayoutInflater.from(parent.context), parent)
        setup.invoke(binding, parent)
        return BindingViewHolder(binding)
    }

    override fun bindHolder(
        holder: ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) = bind.invoke((holder as BindingViewHolder<B>).binding, data[position] as T, position, payloads)

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        val item = data[position]
        return if (item is T) supports.invoke(item) else false
    }
}

/**
 * Wraps a view built in code in a TypedViewHolder. bind gets that view as its receiver, and gets
 * neither the position nor the payloads.
 */
inline fun <reified T : Diffable, reified V : View> SimpleViewListAdapterDelegate(
    crossinline createView: (parent: ViewGroup) -> V,
    noinline supports: (T) -> Boolean = { true },
    noinline bind: V.(item: T) -> Unit = {}
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    override fun createHolder(parent: ViewGroup) = TypedViewHolder(createView(parent))

    override fun bindHolder(
        holder: ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) = bind.invoke((holder as TypedViewHolder<V>).view, data[position] as T)

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        val item = data[position]
        return if (item is T) supports.invoke(item) else false
    }
}

/**
 * The view-based counterpart of BindingListAdapterDelegate: bind also receives the position and
 * payloads.
 */
inline fun <reified T : Diffable, reified V : View> ViewListAdapterDelegate(
    crossinline createView: (parent: ViewGroup) -> V,
    noinline supports: (T) -> Boolean = { true },
    noinline bind: V.(item: T, position: Int, payloads: List<Any>) -> Unit = { _: T, _: Int, _: List<Any> -> }
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {
    override fun createHolder(parent: ViewGroup) = TypedViewHolder(createView(parent))

    override fun bindHolder(
        holder: ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) = bind.invoke((holder as TypedViewHolder<V>).view, data[position] as T, position, payloads)

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        val item = data[position]
        return if (item is T) supports.invoke(item) else false
    }
}

fun ListDelegationAdapter(vararg delegates: AdapterDelegate<List<Diffable>>): DelegationAdapter<List<Diffable>> =
    DelegationAdapter<List<Diffable>>(
        SparseArray<AdapterDelegate<List<Diffable>>>(delegates.size).apply {
            // Each delegate is appended at key size(), so the keys run 0, 1, 2… in argument order.
            // With no arguments, the array stays empty.
            delegates.forEach { append(size(), it) }
        },
        { size },
        { get(it) }
    )

/**
 * The generic argument is erased, so only the DelegationAdapter class is checked. This throws if
 * the list has no adapter or one of another class.
 */
@Suppress("UNCHECKED_CAST")
val RecyclerView.delegatingAdapterOfList: DelegationAdapter<List<Diffable>>
    get() = adapter as DelegationAdapter<List<Diffable>>

/**
 * Falls back to an empty list while the adapter holds no data.
 */
val RecyclerView.listOfItems: List<Diffable>
    get() = delegatingAdapterOfList.data ?: emptyList()

/**
 * Suspends until the adapter's setItems returns.
 */
suspend infix fun RecyclerView.setListOfItems(items: List<Diffable>) {
    delegatingAdapterOfList.setItems(items)
}
