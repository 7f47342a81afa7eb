/*
 * Builds what a Cicerone Creator returns for a screen number fixed at construction: a fragment for
 * screens 0 to 5, otherwise an activity intent. The intent is built from the argument and the
 * primary URL taken from factories.appConfig.
 */
package navigation6

import android.content.Context
import androidx.fragment.app.Fragment
import bundles.Bundles
import caseflow.AccountCardFragmentFactory
import casemanagement.CaseManagementPage
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.github.terrakok.cicerone.androidx.Creator
import intents.ActivityIntents

/**
 * Creates the screen chosen by [screen]: a fragment for 0 to 5, an intent for any other value.
 */
class FragmentFactory(
    val factories: NavigationFactories,
    val screen: Int,
) : Creator<Any, Any> {

    /**
     * Only the else branch reads argument, and there it must be a Context; any other type throws
     * ClassCastException. Screens 0 to 4 construct a new fragment on every call.
     */
    override fun create(argument: Any): Any = when (screen) {
        0 -> AboutAppFragment()
        1 -> {
            val page = CaseManagementPage.COMPLAINT_FORM
            val fragment: Fragment = CaseManagementFlowFragment()
            // The complaint form page is handed over in the arguments bundle under the key "page",
            // so the flow fragment opens on that page.
            fragment.arguments = Bundles.of(Pair("page", page))
            fragment
        }
        2 -> AccountPersonalDetailsFlowFragment()
        3 -> MyPartnerFragmentFlow()
        4 -> ProfileSettingsFragmentFlow()
        5 -> AccountCardFragmentFactory.createFragment()
        else -> ActivityIntents.create(argument as Context, factories.appConfig.getPrimaryUrl())
    }
}
