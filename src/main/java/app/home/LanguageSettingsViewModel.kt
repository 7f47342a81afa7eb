/*
 * Builds the language settings screen: a top bar with a back action, and one row per supported
 * language with a check on the row matching the current locale. A mutable state flow holds the
 * current and supported locales. uiState maps each change through buildScreenState and is shared
 * eagerly in the view model scope. It is seeded with the screen built from the initial value, so
 * it always has a value. Each row's click action is a ClickLanguage carrying that row's locale.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.theme5.TextConstant
import app.theme5.ResourceText
import app.buffer.capitalize
import app.compose.util.AppHelpers
import app.config5.UiSupport
import app.feedback.PushSyncDependencies
import app.language2.LanguageScreenDataModel
import app.solbelix.MarketingCloudManager
import app.order.ComposeHelpers
import app.profile.LanguageGateway
import ui.checkable.CardData
import analytics4.EventSink
import backnavigation.createBackAction
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import languages.LanguageRepository
import languagesync.FileStore
import ui.icons.CheckIcon
import app.ui.content.VerticalList
import ui.topbar.TopBarContentScreen
import languagerouting.AdConfig
import java.util.Locale

class LanguageSettingsViewModel(
    localeProvider: LanguageGateway,
    private val languageRepository: LanguageRepository,
    private val saveAppLanguageRemotelyAsyncUseCase: FileStore,
    private val appAnalytics: EventSink,
    private val salesforceMarketingCloud: MarketingCloudManager,
    private val asyncSyncDeviceUseCase: PushSyncDependencies,
    private val router: AdConfig,
) : LifecycleDisposables() {

    /**
     * The current locale starts as the JVM default. Each supported code becomes a Locale carrying
     * only that code.
     */
    private val languageState = MutableStateFlow(
        LanguageScreenDataModel(
            currentLocale = Locale.getDefault(),
            supportedLocales = localeProvider.languageRepository.SUPPORTED_LANGUAGES.map { Locale(it) },
        )
    )

    val uiState: StateFlow<TopBarContentScreen> = languageState
        .map { buildScreenState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, buildScreenState(languageState.value))

    private fun buildScreenState(data: LanguageScreenDataModel): TopBarContentScreen {

        val title = ResourceText(R.string.language_settings_view_title)
        val id = NavigationAction
        val topBar = UiSupport.createDialogModel(title, id.createBackAction(), 4)

        val languages = buildList {
            // Rows follow the order of supportedLocales; an empty list gives a screen with a top
            // bar and no rows.
            data.supportedLocales.forEach { locale ->
                add(
                    ComposeHelpers.createListItem(
                        id = locale.toString(),
                        label = TextConstant(locale.getDisplayLanguage(locale).capitalize()),
                        additionalInfo = null,
                        customView = null,
                        suffixIcon = CheckIcon(isChecked = data.currentLocale.language == locale.language),
                        clickAction = ClickLanguage(locale)
                    )
                )
            }
        }

        val list = VerticalList(CardData(languages))

        return AppHelpers.createListState(topBar, list, id)
    }
}
