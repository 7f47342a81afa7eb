/*
 * Gathers stand-alone UI and networking helpers together with an instance that implements several
 * callback interfaces. The companion functions strip response bodies, look up a tag field by
 * reflection, and create fragments with argument bundles. They also build top-bar screens for
 * notification settings and email sign-up, filter hop-by-hop headers and format trading analytics.
 * Most instance methods do nothing or refuse: the viewport and result callbacks are empty, the cue
 * parser factory accepts no format, the resolver hides no-op scope elements, and the insets
 * listener pads a view's bottom. None of these share state, so they can be called in any order.
 */
package app.presentation.helpers

import account4.AccountModel
import android.content.Context
import android.view.View
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import common.bundleOfPairs
import common.wrapList
import contentitems.TaggedContent
import emailactions.SignUpEmailAction
import emailcontent.SignUpEmailContent
import emailmodels.EmailInputModel
import emailvalidation.ValidationError
import okhttp3.Response
import app.error3.ErrorState
import inputerrors.NoError
import insets.InsetsSnapshot
import insets.WindowInsetsListener
import io.sentry.s0_2
import io.sentry.u4_2
import java.lang.reflect.Field
import app.model3.Options
import listeners.ResultListener
import listitembuilders.createListItem
import app.ui.content.DefaultListItem
import app.ui.content.TitleListItem
import app.ui.content.VerticalList
import listtexts.titleWithSubtitle
import media.TrackFormat
import navigation.createBackAction
import notifications2.ClickFilter
import notificationactions.FavouriteInstrumentsClick
import notificationactions.NotificationSettingsAction
import app.notification5.NotificationFilter
import app.notification5.NotificationSettingsContent
import app.notification5.NotificationSettingsLoader
import notificationsettings.NotificationSettingsLoading
import notificationsettings.NotificationSettingsModel
import app.notification5.TitleWithSubtitleListItem
import pagination.PagingHint
import pagination.ViewportHintReceiver
import pdfsource.UrlPdfSource
import scopeelements.NoOpScopeElement
import scopeelements.ScopeElement
import scopes.ScopeContext
import scopes.ScopeElementResolver
import scopes.ScopeKey
import ui.topbar.TopBarContentScreen
import subtitles.CueParser
import subtitles.CueParserFactory
import texts.resourceText
import app.theme6.TextColors
import topbars.createDialogModel
import com.miralio.android.pa.api.model.TradingAnalytics
import ui.icons.CheckIcon
import trailing.IconTrailing
import trends.trendArrow
import trends.trendColor
import trends.trendValue

/**
 * Holds no fields, so each override's result depends only on its arguments.
 */
class UiHelpers :
    ScopeElementResolver,
    WindowInsetsListener,
    ViewportHintReceiver,
    ResultListener,
    CueParserFactory {

    companion object {
        @JvmStatic
        fun Response?.clearResponseBody(): Response? =
            if (this != null && body != null) {
                // Builds a new response with a null body, while the receiver keeps its own body. A
                // null receiver, or one whose body is already null, is returned as is.
                newBuilder()
                    .apply {
                        body = null
                    }.build()
            } else {
                this
            }

        @JvmStatic
        fun s0_2.findTagField(className: String): Field? =
            try {
                // Looks up the named class and its declared field tag, then makes the field
                // accessible so it can be read even if it is not public. Any exception, such as an
                // unknown class name or a class without that field, is caught. In that case the
                // receiver's q is called with a WARNING message and null is returned.
                val logClass = Class.forName(className)
                val field = logClass.getDeclaredField("tag")
                field.isAccessible = true
                field
            } catch (e: Exception) {
                q(u4_2.WARNING, "Could not load $className.tag field")
                null
            }

        @JvmStatic
        fun createEvriRixFragment(
            accountModel: AccountModel,
            options: Options,
        ): EvriRixFlowFragment =
            EvriRixFlowFragment().apply {
                // Arguments are set on a freshly constructed fragment because Android restores a
                // recreated fragment's arguments but not its constructor parameters.
                arguments =
                    bundleOfPairs(
                        "ACCOUNT_MODEL_KEY" to accountModel,
                        "OPTIONS_KEY" to options,
                    )
            }

        @JvmStatic
        fun createPdfViewerFragment(url: String): PdfViewerFragmentFlow =
            PdfViewerFragmentFlow().apply {
                arguments = bundleOfPairs("PDF_SOURCE" to UrlPdfSource(url))
            }

        @JvmStatic
        fun buildNotificationSettingsState(dataModel: NotificationSettingsModel): TopBarContentScreen {
            // The same close action is used for the top bar's back button and passed as the
            // screen's close action, so both dispatch NotificationSettingsAction.
            val title = resourceText(R.string.notification_settings_view_title)
            val closeAction = NotificationSettingsAction
            val topBarModel = createDialogModel(title, createBackAction(closeAction))
            val contentItem =
                when (dataModel) {
                    is NotificationSettingsContent -> {
                        val list =
                            buildList {
                                // With the experiment off, the list has three items: the
                                // operations title plus the trading and financials rows. With it
                                // on, a preferences header, the favourites row and four filter
                                // rows come first, making nine items in all.
                                if (dataModel.isInfoPushExperimentEnabled) {
                                    add(
                                        TitleWithSubtitleListItem(
                                            title = resourceText(R.string.notification_settings_view_preferences_title),
                                            subtitle = resourceText(R.string.notification_settings_view_preferences_subtitle),
                                        ),
                                    )
                                    val instrumentsTitle = resourceText(R.string.notification_settings_view_label_instruments)
                                    val instrumentsSubtitle = resourceText(R.string.notification_settings_view_label_favorites)
                                    // The favourites row carries a chevron instead of a check and
                                    // uses a FavouriteInstrumentsClick, so it shows no enabled
                                    // state.
                                    add(
                                        DefaultListItem(
                                            "favourite_instruments_button",
                                            titleWithSubtitle(instrumentsTitle, instrumentsSubtitle),
                                            null,
                                            IconTrailing(
                                                drawableRes = R.drawable.uikit_icon_chevron_right,
                                                color = TextColors.secondary,
                                            ),
                                            FavouriteInstrumentsClick(),
                                        ),
                                    )
                                    // Each filter row pairs a CheckIcon reflecting isEnabled for
                                    // one filter with a ClickFilter for that same filter, and each
                                    // row has its own tag string.
                                    add(
                                        createListItem(
                                            "trading_signals_filter",
                                            resourceText(R.string.notification_settings_view_label_signals),
                                            null,
                                            null,
                                            CheckIcon(dataModel.isEnabled(NotificationFilter.TradingSignals)),
                                            ClickFilter(NotificationFilter.TradingSignals),
                                        ),
                                    )
                                    add(
                                        createListItem(
                                            "news_filter",
                                            resourceText(R.string.notification_settings_view_label_news),
                                            null,
                                            null,
                                            CheckIcon(dataModel.isEnabled(NotificationFilter.News)),
                                            ClickFilter(NotificationFilter.News),
                                        ),
                                    )
                                    add(
                                        createListItem(
                                            "calendar_filter",
                                            resourceText(R.string.notification_settings_view_label_calendar),
                                            null,
                                            null,
                                            CheckIcon(dataModel.isEnabled(NotificationFilter.EconomicCalendar)),
                                            ClickFilter(NotificationFilter.EconomicCalendar),
                                        ),
                                    )
                                    add(
                                        createListItem(
                                            "price_movements_filter",
                                            resourceText(R.string.notification_settings_view_label_price_extremes),
                                            null,
                                            null,
                                            CheckIcon(dataModel.isEnabled(NotificationFilter.PriceMovements)),
                                            ClickFilter(NotificationFilter.PriceMovements),
                                        ),
                                    )
                                }
                                // The operations section is added whether or not the experiment is
                                // enabled.
                                add(
                                    TitleListItem(
                                        tag = "operations_title",
                                        title = resourceText(R.string.notification_settings_view_operations_title),
                                    ),
                                )
                                add(
                                    createListItem(
                                        "trading_filter",
                                        resourceText(R.string.notification_settings_view_label_trading),
                                        null,
                                        null,
                                        CheckIcon(dataModel.isEnabled(NotificationFilter.Trading)),
                                        ClickFilter(NotificationFilter.Trading),
                                    ),
                                )
                                add(
                                    createListItem(
                                        "financials_filter",
                                        resourceText(R.string.notification_settings_view_label_financial),
                                        null,
                                        null,
                                        CheckIcon(dataModel.isEnabled(NotificationFilter.Financial)),
                                        ClickFilter(NotificationFilter.Financial),
                                    ),
                                )
                            }
                        TaggedContent(
                            "content",
                            VerticalList(
                                items = list.wrapList(),
                            ),
                        )
                    }
                    // While settings load, only the loader is shown, under the same top bar and
                    // close action.
                    NotificationSettingsLoading -> {
                        TaggedContent("loader", NotificationSettingsLoader)
                    }
                }
            return TopBarContentScreen(topBarModel, contentItem, closeAction)
        }

        @JvmStatic
        fun buildEmailInputState(model: EmailInputModel): TopBarContentScreen {
            // A null validation error means valid input and gives NoError; EMPTY and INVALID each
            // map to their own error message.
            val emailInputError =
                when (model.validationError) {
                    null -> NoError
                    ValidationError.EMPTY -> ErrorState(resourceText(R.string.sign_up_email_input_error_empty))
                    ValidationError.INVALID -> ErrorState(resourceText(R.string.sign_up_email_input_error_invalid))
                }
            val closeAction = SignUpEmailAction
            // The top bar's back action and the screen's close action both use SignUpEmailAction,
            // and the button's enabled state is taken straight from the model.
            return TopBarContentScreen(
                createDialogModel(resourceText(R.string.sign_up_email_title), createBackAction(closeAction)),
                SignUpEmailContent(
                    emailInputError = emailInputError,
                    isApproveButtonEnabled = model.isApproveButtonEnabled,
                ),
                closeAction,
                null,
            )
        }

        /**
         * Returns false for the eight hop-by-hop headers, which apply to one connection only, and
         * compares case-insensitively. For example, "transfer-encoding" gives false and
         * "Content-Type" gives true. A null name matches none of them and gives true.
         */
        @JvmStatic
        fun isNotHopByHopHeader(name: String?): Boolean =
            !(
                name.equals("Connection", ignoreCase = true) ||
                    name.equals("Keep-Alive", ignoreCase = true) ||
                    name.equals("Proxy-Authenticate", ignoreCase = true) ||
                    name.equals("Proxy-Authorization", ignoreCase = true) ||
                    name.equals("TE", ignoreCase = true) ||
                    name.equals("Trailers", ignoreCase = true) ||
                    name.equals("Transfer-Encoding", ignoreCase = true) ||
                    name.equals("Upgrade", ignoreCase = true)
            )

        @JvmStatic
        fun Any.toCharSequence(): CharSequence =
            if (this is CharSequence) {
                this
            } else {
                toString()
            }

        @JvmStatic
        fun TradingAnalytics.toAnalyticsColor(context: Context): Int = trendColor(trendValue(), context)

        @JvmStatic
        fun TradingAnalytics.toAnalyticsString(): String = trendArrow(trendValue())
    }

    /**
     * Viewport hints are accepted and ignored.
     */
    override fun onViewportHint(viewportHint: PagingHint) {
    }

    /**
     * Results are accepted and discarded.
     */
    override fun onResult(value: Any?) {
    }

    /**
     * Returns 1 for every format, including null.
     */
    override fun getCueReplacementBehavior(format: TrackFormat?): Int = 1

    override fun resolve(context: ScopeContext): Any? {
        // A missing element and a NoOpScopeElement both resolve to null, so callers only receive a
        // real element. The cast assumes that anything stored under ScopeKey is a ScopeElement.
        val element = context.get(ScopeKey) as ScopeElement?
        return if (element != null && element !is NoOpScopeElement) element else null
    }

    /**
     * No format is supported, matching create, which always throws; callers must check
     * supportsFormat before calling create.
     */
    override fun supportsFormat(format: TrackFormat?): Boolean = false

    override fun create(format: TrackFormat?): CueParser =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: InsetsSnapshot,
    ): InsetsSnapshot {
        // Only the bottom inset is applied, as bottom padding that replaces the previous value
        // rather than adding to it, so repeated inset passes do not accumulate. Left, top and
        // right padding are kept, and the insets are returned unchanged.
        val insets = windowInsets.impl.getInsets(15)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
        return windowInsets
    }
}
