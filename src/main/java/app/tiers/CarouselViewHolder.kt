/*
 * Binds a benefits list item into a paged carousel that lives in the binding's root view. The
 * public constructor inflates the binding through its static inflate method, which is found by
 * reflection and stored as a lambda in a registry map shared by binding class. The first bind
 * builds the adapter with a diff config that runs on the thread pool's executor, then sets the
 * page limit and the transformer. Each later bind only submits the item's benefits to that same
 * adapter.
 */
package app.tiers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import app.binding.registry.BindingRegistry
import app.codec.dpIntToPxFloat
import premier.benefits.BenefitListAdapter
import app.premier.benefits.BenefitsListUiItem
import app.premier.binding.ObvaNiaBinding
import app.thread.ThreadPool
import background.list.BackgroundWrapperDiffCallback
import background.list.ListItem
import benefits.CarouselPageTransformer

class CarouselViewHolder private constructor(
    private val binding: ObvaNiaBinding,
    private val threadPool: ThreadPool
) : BaseViewHolder(binding.root) {
    /**
     * Stays null until the first bind creates it, so the safe call on submitList skips nothing
     * after setup.
     */
    private var adapter: BenefitListAdapter? = null

    constructor(parent: ViewGroup, threadPool: ThreadPool) : this(
        run {
            // The binding's inflate method is looked up by reflection once and cached per binding class
            val inflate = BindingRegistry.inflaters.getOrPut(ObvaNiaBinding::class.java) {
                // The boolean parameter is matched by the primitive class, because the wrapper
                // Boolean class would not match inflate's signature and getMethod would throw.
                val method = ObvaNiaBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup) -> Any? = { layoutInflater, root ->
                    method.invoke(null, layoutInflater, root, false)
                }
                inflater
            } as (LayoutInflater, ViewGroup) -> Any?
            inflate(LayoutInflater.from(parent.context), parent) as ObvaNiaBinding
        },
        threadPool
    )

    override fun bind(item: ListItem) {
        // Throws ClassCastException for any other item type.
        item as BenefitsListUiItem

        // Setup runs only while the root has no adapter, so a rebound holder keeps its adapter and
        // transformer.
        if (binding.root.adapter == null) {
            val differConfig = AsyncDifferConfig.Builder(BackgroundWrapperDiffCallback)
                .setBackgroundThreadExecutor(threadPool.executor)
                .build()
            adapter = BenefitListAdapter(differConfig)
            binding.root.adapter = adapter
            // Keeps four pages on each side of the current one created.
            binding.root.offscreenPageLimit = 4
            // Converts 26 dp to pixels for the transformer's nextItemVisibleP.
            val nextItemVisibleP = binding.root.context.dpIntToPxFloat(26)
            binding.root.setPageTransformer(CarouselPageTransformer(nextItemVisibleP))
        }
        adapter?.submitList(item.benefits)
    }
}
