/*
 * Click handler for the calendar tab's filter chips. In mode 0 it builds one list item for each
 * value of TabCalendarFragment.tabRange, each with a label and a volatility icon. It then opens a
 * choice list preselected with the current levels, and the result goes to a FilterSelectionHandler
 * in mode 1. In any other mode it puts the selected countries into a new CountryDialog's arguments
 * bundle. The dialog is then handed to the fragment's child fragment manager with the tag
 * CountryDialog.
 */
package app.binding2

import android.view.View
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import app.ui.dialogs.BottomListItem
import choice.showChoiceList
import volatility.getVolatilityIcon

// mode 0: volatility chooser for the selected levels, otherwise: country dialog for the selected countries
class TabCalendarClickListener(
    private val fragment: TabCalendarFragment,
    private val selected: List<*>,
    private val mode: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Mode 1 makes the chosen levels replace the filter's volatility instead of
                // navigating back.
                val selectionListener = FilterSelectionHandler(fragment, 1)
                val context = fragment.requireContext()
                val title = fragment.getString(R.string.economic_calendar_view_title_impact)
                val items = TabCalendarFragment.tabRange.map {
                    BottomListItem(
                        it,
                        fragment.getString(
                            when (it) {
                                // Values 3, 2 and 1 have their own labels, and any other value,
                                // including 0, falls to the level 0 label.
                                3 -> R.string.economic_calendar_view_label_volatility_3
                                2 -> R.string.economic_calendar_view_label_volatility_2
                                else -> if (it == 1) R.string.economic_calendar_view_label_volatility_1
                                else R.string.economic_calendar_view_label_volatility_0
                            }
                        ),
                        requireNotNull(j4.a_2.getDrawable(fragment.requireContext(), getVolatilityIcon(it)))
                    )
                }
                context.showChoiceList(title, items, selected, true, false, selectionListener)
            }
            else -> {
                val dialog = CountryDialog()
                dialog.arguments = Bundle().apply {
                    // putStringArrayList needs an ArrayList, so the selection is copied into one.
                    // The cast does not check element types.
                    putStringArrayList("countries", ArrayList(selected as List<String>))
                }
                dialog.R(fragment.childFragmentManager, "CountryDialog")
            }
        }
    }
}
