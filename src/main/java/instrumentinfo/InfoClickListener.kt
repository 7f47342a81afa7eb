/*
 * Handles clicks on the instrument info screen, with the action fixed by the code given at
 * construction. Codes 0, 2 and 3, and any other value, call b() on the HMR, calendar, news and
 * signal panels. Code 1 opens an info dialog built from string resources.
 */
package instrumentinfo

import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment

class InfoClickListener(
    private val fragment: InstrumentInfoFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                this.fragment.requireBinding().hmrExpandablePanel.b()
            }
            1 -> {
                val newFragmentFromResources = this.fragment.infoDialogFactory.newFragmentFromResources(R.string.hmr_info_view_title, R.string.hmr_info_view_text)
                // The dialog goes into the child fragment manager under the tag "hmr-info", which
                // ties it to this fragment's lifecycle.
                newFragmentFromResources.show(this.fragment.getChildFragmentManager(), "hmr-info")
            }
            2 -> {
                this.fragment.requireBinding().calendarExpandablePanel.b()
            }
            3 -> {
                this.fragment.requireBinding().newsExpandablePanel.b()
            }
            else -> {
                this.fragment.requireBinding().signalExpandablePanel.b()
            }
        }
    }
}
