/*
 * PremierAdapter registers three instances with kind 0, 1 and 2. Each call reads the adapter's
 * callback properties at that moment and passes them to the matching holder.
 */
package app.premier.recycler

import android.view.ViewGroup
import app.tiers.CallbackViewHolder
import app.tiers.NextQuarterTiersViewHolder
import app.tiers.TitleButtonViewHolder

// Builds one of three view holder kinds that need the adapter's click callbacks
internal class SwitchViewHolderFactory(
    private val adapter: PremierAdapter,
    private val kind: Int,
) : Function1<ViewGroup, Any> {
    /**
     * Kind 0 gives TitleButtonViewHolder and 1 gives NextQuarterTiersViewHolder; every other
     * value, including 2, falls through to CallbackViewHolder.
     */
    override fun invoke(parent: ViewGroup): Any = when (kind) {
        0 -> TitleButtonViewHolder(parent, adapter.onButtonClicked)
        1 -> NextQuarterTiersViewHolder(
            parent,
            adapter.onHowQualificationWorksTitleClicked,
            adapter.onConverterClicked,
            adapter.onPageSelected,
        )
        else -> CallbackViewHolder(parent, adapter.onCallbackClicked)
    }
}
