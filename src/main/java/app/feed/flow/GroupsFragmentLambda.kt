/*
 * Serves as one callback object for the instrument groups fragment, with its role fixed by
 * whichever constructor built it. In one role it labels a tab view with a localized title for its
 * group. In the other it logs an analytics event for a picked sort option, saves the option's name
 * and pushes the option into the view model's sort flow so that observers re-sort.
 */
package app.feed.flow

import analytics4.Event
import com.miralio.android.pa.R
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import ui.badgetab.BadgeTabView

// Type 0 sets a tab's title, any other type applies a chosen sort option.
class GroupsFragmentLambda private constructor(
    private val type: Int,
    private val group: GroupTab,
    private val fragment: InstrumentGroupsFragment
) : Function1<Any?, Unit> {

    /**
     * Fragment-first argument order builds the sort handler (type 1); the two constructors differ
     * only in parameter order, so swapping the arguments changes the behavior.
     */
    constructor(fragment: InstrumentGroupsFragment, group: GroupTab) : this(1, group, fragment)

    /**
     * Group-first argument order builds the tab title setter (type 0).
     */
    constructor(group: GroupTab, fragment: InstrumentGroupsFragment) : this(0, group, fragment)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> with(p1 as BadgeTabView) {
                setText(
                    fragment.requireContext().run {
                        // A named group whose name is not among the known names falls back to its
                        // raw name as the title.
                        when (group) {
                            is SelectionInfo -> getString(R.string.assets_view_label_watchlist)
                            is BoxMeasurer -> getString(R.string.assets_view_label_popular)
                            is TopMoversTab -> getString(R.string.assets_view_label_top_movers)
                            is KeyValueStore -> getString(R.string.assets_view_label_traded_instruments)
                            is AllTab -> getString(R.string.assets_view_label_all)
                            is LayerScope -> when (group.name) {
                                "Majors" -> getString(R.string.assets_view_label_majors)
                                "Minors" -> getString(R.string.assets_view_label_minors)
                                "Exotic" -> getString(R.string.assets_view_label_exotic)
                                "Crypto" -> getString(R.string.assets_view_label_cripto)
                                "Metals" -> getString(R.string.assets_view_label_metal)
                                "Energies" -> getString(R.string.assets_view_label_commodities)
                                "Indices" -> getString(R.string.assets_view_label_indices)
                                "Stocks" -> getString(R.string.assets_view_label_stocks)
                                else -> group.name
                            }
                        }
                    }
                )
            }
            else -> {
                val sortOption = (p1 as SortOption)
                val appAnalytics = fragment.appAnalytics

                // Names are lowercased, so a group named Majors is sent as tab=majors.
                val params = mutableMapOf(
                    "tab" to group.name.lowercase(),
                    "by" to sortOption.name.lowercase(),
                )

                // Only the two directional sort kinds carry an ascending flag; for any other
                // option the direction stays null and the event leaves out the direction key.
                val direction = when (sortOption) {
                    is TimedAction -> sortOption.ascending
                    is DailyChangeSort -> sortOption.ascending
                    else -> null
                }

                if (direction != null) {
                    params["direction"] = if (direction) "up" else "down"
                }

                appAnalytics.onEvent(
                    Event(
                        name = "instruments_sorted",
                        attrs = params
                    )
                )

                with(fragment.getViewModel()) {
                    // The option is stored by its name under the instruments_sort key, so only the
                    // name is persisted, not the option object itself.
                    sortPreferences.storage.save(sortOption.name, "instruments_sort")

                    sortFlow.value = sortOption
                }
            }
        }
    }

}
