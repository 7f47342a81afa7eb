/*
 * Gathers unrelated callbacks in one class with no fields: trading service overrides, locale and
 * day-of-week helpers, a task continuation, an RxJava error consumer and a window insets listener.
 * Its instance builders turn account lists plus a stored experiment payload into platform
 * settings, and video onboarding data into display pages. No state is shared, so each method can
 * be called on its own in any order. The companion object builds an instance from a style resource
 * and creates alert models and demo payment fragments.
 */
package app.navigation13

import account4.AccountModel
import account4.AccountTypeDetails
import com.miralio.android.pa.domain.model.Platform
import app.alerts.ErrorStyle
import analytics4.UndefinedEvent
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import bundles.bundleOfPairs
import calendar.DayOfWeekFormatter
import com.miralio.android.pa.R
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.google.android.gms.tasks.Task
import com.google.gson.reflect.TypeToken
import io.reactivex.plugins.RxJavaPlugins
import errors.UnhandledErrorException
import app.session2.ExperimentKey
import experiment.ExperimentStorageToken
import app.session2.SessionStore
import app.functional2.Consumer2
import app.instrument.ExecutionMode
import com.miralio.terminal.connection.model.Order
import io.sentry.android.core.o0_2
import java.util.Locale
import kotlin.collections.n0_2
import locale.LocaleItem
import locale.LocaleList2
import locale.LocaleResolver
import alert2.AlertNotificationModel
import app.onboarding.ExdVideoOnboardingPage
import app.onboarding.TermsAndConditions
import onboardingdata.ContinueFlow
import app.model2.OptIn
import app.model2.Page
import app.model2.Tagged
import app.model2.VideoOnboarding
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import welteren.WelteRenSettings
import welteren.WelteRenRoute
import support.hasMatchingAccount
import tasks.TaskContinuation
import app.theme5.ResourceText
import textutils.resourceText
import textutils.textConstant
import app.feature.trading.TradingService
import app.ui.helpers.UiHelpers
import androidx.core.util.Preconditions

class AppFeatureHelper : Consumer2, LocaleResolver, DayOfWeekFormatter, TaskContinuation,
	OnApplyWindowInsetsListener, TradingService
{
	suspend override fun placeOrder(accountNumber: String?, orderType: Order.Type?, price: Double, volume: Double, symbol: String?, mode: Int, stopLoss: Double?, takeProfit: Double?, params: Map<String?, Any?>?): Any? {throw NotImplementedError()}
	suspend override fun cancelOrder(accountNumber: String?, from: Long, to: Long): Any? {return n0_2.d}
	suspend override fun fetchAccount(accountNumber: String?): Any? {return n0_2.d}
	suspend override fun fetchSymbolInfo(accountNumber: String?): Any? {return n0_2.d}
	suspend override fun sendReport(accountNumber: String?, symbol: String?, mode: ExecutionMode?, orders: List<Order?>?, params: Map<String?, Any?>?): Any? {throw NotImplementedError()}
	// The list holds one entry, built from the JVM default locale at call time, so a later change
	// of default shows up on the next call.
	override fun getLocaleSettings(): LocaleList2? {return LocaleList2(listOf<LocaleItem?>(LocaleItem(Locale.getDefault())))}
	suspend override fun updateRates(accountNumber: String?, orderId: Long, symbol: String?, enabled: Boolean, price: Double, stopLoss: Double, takeProfit: Double, params: Map<String?, Any?>?): Any? {throw NotImplementedError()}
	suspend override fun submitQuote(accountNumber: String?, order: Order?, price: Double, volume: Double, expiration: Long?, mode: Int, params: Map<String?, Any?>?): Any? {throw NotImplementedError()}
	suspend override fun fetchHistory(accountNumber: String?, from: Long, to: Long): Any? {return n0_2.d}
	suspend override fun fetchPositions(accountNumber: String?, orderId: Long, volume: Double): Any? {throw NotImplementedError()}
	suspend override fun modifyOrder(accountNumber: String?, mode: ExecutionMode?, orders: List<Order?>?, params: Map<String?, Any?>?): Any? {throw NotImplementedError()}

	// Each platform flag is computed from the same accounts and account type. The EXOT flag
	// becomes true only when three things hold: an EXOT account exists, the stored experiment is
	// enabled, and the route enables the primary or secondary option. In every other case the flag
	// ends up false.
	suspend fun loadExperimentState(accountType: AccountTypeDetails?, accounts: ArrayList<AccountModel?>?, sessionStore: SessionStore): WelteRenSettings? {
		var miralioPlatformEnabled: kotlin.Boolean
		val hasMT4Account: kotlin.Boolean = hasMatchingAccount(accounts, accountType, Platform.MT4)
		val hasMT5Account: kotlin.Boolean = hasMatchingAccount(accounts, accountType, Platform.MT5)
		val hasEXOTAccount: kotlin.Boolean = hasMatchingAccount(accounts, accountType, Platform.EXOT)
		// The payload is read under the EXOT availability experiment key, and its enabled state
		// and payload are used independently.
		val st: ExperimentStorageToken = sessionStore.loadPayload(ExperimentKey.FEATURE_EXOT_ACC_AVAILABILITY)
		val isEnabled: kotlin.Boolean = st.isEnabled()
		// A null payload skips parsing, so the route falls back to WelteRenRoute.DEFAULT
		// below instead of failing on a missing payload.
		val parsedPayloadOrNull: Any? = if ((st.payload == null)) null else st.parsePayload(object : TypeToken<WelteRenRoute>() {}.type!!)
		// If the parsed payload is not a WelteRenRoute, this cast throws ClassCastException.
		val welteRenRouteUiSettings: WelteRenRoute? = parsedPayloadOrNull as WelteRenRoute?
		val orDefault: WelteRenRoute = welteRenRouteUiSettings ?: WelteRenRoute.DEFAULT
		// Example: with an EXOT account present, the experiment enabled and a route that enables
		// only the secondary option, the flag is true. Without an EXOT account it is false,
		// whatever the experiment says.
		if ((hasEXOTAccount && isEnabled && (orDefault.isPrimaryEnabled() || orDefault.isSecondaryEnabled()))) {
			miralioPlatformEnabled = true
		}
		else {
			miralioPlatformEnabled = hasEXOTAccount && false
		}
		// Argument order is MT5, then MT4, then the EXOT flag.
		return WelteRenSettings(hasMT5Account, hasMT4Account, miralioPlatformEnabled)
	}

	// Builds a new formatter on each call, using the short text style for the day of week in the
	// current default locale, for example "Mon" under an English locale.
	override fun format(dayOfWeek: y42.b_2): CharSequence? {
		val locale: Locale = Locale.getDefault()
		val builder: DateTimeFormatterBuilder = DateTimeFormatterBuilder()
		builder.appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
		return builder.toFormatter(locale).format(dayOfWeek)
	}

	// Locale.forLanguageTag throws NullPointerException on null. For an ill-formed tag such as
	// "en_US", it yields the undetermined locale "und". A warning is then logged, but that locale
	// is still returned to the caller.
	override fun parseLanguageTag(languageTag: String?): Locale {
		val locale: Locale = Locale.forLanguageTag(languageTag)
		if (locale.toLanguageTag() == "und") {
			o0_2.c("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
		}
		return locale
	}

	// Always returns null; the task's state only decides whether a log line is written.
	override fun then(task: Task<Void?>): Any? {
		if ((task.o() == false)) {
			o0_2.d("FirebaseCrashlytics", "Error fetching settings.", task.j())
		}
		return null
	}

	fun logDebug(message: String) {
		// No-op.
	}

	// Every throwable, null included, is wrapped before being passed to RxJavaPlugins.onError.
	// That call uses the global error handler if one is set, otherwise the current thread's
	// uncaught exception handler.
	override fun accept(throwable: Throwable?) {
		RxJavaPlugins.onError(UnhandledErrorException(throwable))
	}

	fun logExperiment(message: String) {
		o0_2.l("Experiment", message)
	}

	// Left and right padding are kept, and top and bottom are overwritten on every dispatch. For
	// example, a 24px status bar and a 48px navigation bar give top padding 24 and bottom padding
	// 48. The insets are returned unconsumed, so child views still receive them.
	override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
		// 15: status bars, navigation bars, caption bar and IME
		val systemInsets: Insets = windowInsets.getInsets(15)
		view.setPadding(view.getPaddingLeft(), systemInsets.top, view.getPaddingRight(), systemInsets.bottom)
		return windowInsets
	}

	// Produces one page per input page, in the same order; an empty page list gives an empty
	// result. Example with three pages: pages 0 and 1 get the next button. Page 2 gets the
	// continue button for ContinueFlow, the opt-in button for an OptIn state, and the get-started
	// button otherwise.
	fun buildOnboardingItems(onboarding: VideoOnboarding): ArrayList<ExdVideoOnboardingPage> {
		val pages: List<Page> = onboarding.pages
		val state: Tagged = onboarding.state
		val destination: ArrayList<ExdVideoOnboardingPage> = ArrayList(pages.size)
		for ((position, page) in pages.withIndex()) {
			val ctaText: ResourceText
			if (pages.lastIndex != position) ctaText = resourceText(R.string.feature_exd_onboarding_button_next)
			else if (state == ContinueFlow) ctaText = resourceText(R.string.button_continue)
			else if (state is OptIn) ctaText = resourceText(R.string.feature_exd_opt_in_onboarding_button)
			else ctaText = resourceText(R.string.feature_exd_onboarding_button_get_started)
			val termsLink: String? = page.termsLink
			var terms: TermsAndConditions? = null
			// Terms are attached only when the page has a link and the state is an OptIn.
			if (termsLink != null && state is OptIn) {
				terms = TermsAndConditions(resourceText(R.string.feature_exd_opt_in_terms), termsLink)
			}
			// Title and description are wrapped as constant text rather than resource ids.
			val onboardingPage: ExdVideoOnboardingPage = ExdVideoOnboardingPage(title = textConstant(page.title), description = textConstant(page.description), ctaText = ctaText, animation = page.animation, image = page.image, terms = terms)
			destination.add(onboardingPage)
		}
		return destination
	}

	companion object  {
		fun fromStyleResource(context: Context, styleResId: Int): AppFeatureHelper {
			// A styleResId of 0 throws IllegalArgumentException before any attributes are read.
			Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
			val attributes: TypedArray = context.obtainStyledAttributes(styleResId, ks1.a_2.s)
			val startPadding: Int = attributes.getDimensionPixelOffset(0, 0)
			val topPadding: Int = attributes.getDimensionPixelOffset(2, 0)
			val endPadding: Int = attributes.getDimensionPixelOffset(1, 0)
			val bottomPadding: Int = attributes.getDimensionPixelOffset(3, 0)
			val padding: Rect = Rect(startPadding, topPadding, endPadding, bottomPadding)
			UiHelpers.resolveColorStateList(context, attributes, 4)
			UiHelpers.resolveColorStateList(context, attributes, 9)
			UiHelpers.resolveColorStateList(context, attributes, 7)
			attributes.getDimensionPixelSize(8, 0)
			val shapeAppearance: Int = attributes.getResourceId(5, 0)
			val shapeAppearanceOverlay: Int = attributes.getResourceId(6, 0)
			kt1.l_2.a(context, shapeAppearance, shapeAppearanceOverlay, kt1.a_2(0)).a()
			// The TypedArray must be recycled after all reads and before it is dropped, because it
			// comes from a shared pool.
			attributes.recycle()
			val instance: AppFeatureHelper = AppFeatureHelper()
			// A negative padding dimension throws IllegalArgumentException here, after the
			// instance is created but before it is returned.
			Preconditions.checkArgumentNonnegative(padding.left)
			Preconditions.checkArgumentNonnegative(padding.top)
			Preconditions.checkArgumentNonnegative(padding.right)
			Preconditions.checkArgumentNonnegative(padding.bottom)
			return instance
		}

		/**
		 * Wraps the string resource id as text with the error style; the result is never null
		 * despite the nullable return type.
		 */
		fun createIconMessage(messageRes: Int): AlertNotificationModel? {
			return AlertNotificationModel(ErrorStyle(), resourceText(messageRes))
		}

		fun createDemoPaymentFragment(accountNumber: String, paymentType: PaymentType): DemoPaymentFragment? {
			val origin = UndefinedEvent.UNDEFINED
			val fragment: DemoPaymentFragment = DemoPaymentFragment()
			// The values travel in the fragment's arguments bundle, which the framework keeps when
			// it re-creates the fragment. The origin is always UndefinedEvent.UNDEFINED.
			fragment.setArguments(bundleOfPairs(Pair("accountNumber", accountNumber), Pair("paymentType", paymentType), Pair("origin", origin)))
			return fragment
		}
	}
}
