package navigation6

import app.activity2.ActivityTracker
import app.auth.InstrumentValidator
import app.crypto.InformationDialogs
import app.database.AppHelpers
import app.injection.CreateNewAccountFactory
import app.presentation.helpers.UiHelpers
import app.startup.StartupConfig
import app.support3.ChatRouterHolder
import caseflow.AccountCardFragmentFactory
import com.github.terrakok.cicerone.Router

/**
 * Holds the router, app config and screen factories used for navigation.
 */
class NavigationFactories(
    val router: Router,
    val appConfig: StartupConfig,
    val profileSettingsFragmentsFactory: AppHelpers,
    val chatNavigator: ChatRouterHolder,
    val currentActivityProvider: ActivityTracker,
    val caseManagementFragmentFactory: AccountCardFragmentFactory,
    val pdfViewerFragmentFactory: UiHelpers,
    val partnerFragmentFactory: InstrumentValidator,
    val accountPersonalDetailsFragmentFactory: InformationDialogs,
    val aboutAppFragmentFactory: CreateNewAccountFactory,
)
