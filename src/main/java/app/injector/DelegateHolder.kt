/*
 * Gathers many unrelated callback implementations into one class. Each instance holds an integer
 * classId and an untyped target, and every method casts target to the type it needs. Only
 * onApplyWindowInsets and v branch on classId. Every other method assumes the holder was built
 * with a matching target, and a mismatch fails with a ClassCastException. The typed constructors
 * set classId and target together, while the generic ones let the caller pick both or assign
 * target later. The behaviours cover inset padding, swipe dismissal, delayed menu callbacks, badge
 * lists, member injection and an injector-factory lookup by class name.
 */
package app.injector

import accountbadges.AccountTypeBadgeModelFactory
import accountname.ChangeAccountNameRepository
import account4.AccountModel
import accounttypes.AccountTypeTextProvider
import android.content.Context
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.h0_2
import app.dispatch3.k_2
import badges.BadgeModel
import badges.BadgeSpacing
import app.signin.e_2
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
import com.miralio.features.auth.signup.impl.presentation.password.views.GooglePasswordDescription
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.colors.ChartColorsDialogFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.AccountComponent
import com.miralio.features.terminal.impl.presentation.swapfree.SwapFreeInfoDialog
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaBottomSheet
import com.google.android.gms.internal.measurement.y_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import components.ChangeLeverageComponent
import components.LivenessComponent
import components.TerminalComponent
import app.measurement.w1_2
import errors.ApiException
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import exddata.ExdRepositoryImpl
import exdmodels.ExdAccount
import io.sentry.android.core.o0_2
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withContext
import kycbinding.KycWizardBinding
import labels.AccountLabels
import mv1.l_2
import o.i_2
import app.support2.a1_2
import app.support2.b1_2
import app.support2.l0_2
import app.support2.s0_2
import passwordbinding.GooglePasswordDescriptionBinding
import premiercomponents.PremierComponent
import pushsettings.PushSettingsRepository
import qr1.j
import qr1.m_2
import web.r_2
import shapes.BadgeShape
import terminal.Terminal
import texts.FormattedText
import texts.TextFormat
import uq1.h_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import viewpadding.ViewPadding
import app.features.fragments.o_2
import wt1.e1_2

// Shared implementation of several callbacks; classId selects the behaviour.
class DelegateHolder : OnApplyWindowInsetsListener, l_2, kx1.b_2, ox1.b_2, p.b2_2, l0_2, o8.b2_2, o_2, i_2, k_2 {

	/**
	 * Selects the branch in onApplyWindowInsets and v. The typed constructors below set it
	 * themselves, for example 8 for the ExdRepository one and 3 for the label array.
	 */
	@JvmField
	val classId: Int

	/**
	 * Stays null after the one-argument constructor until it is assigned, so any method that casts
	 * it to a non-null type fails before then.
	 */
	@JvmField
	var target: Any? = null

	constructor(classId: Int) {
		this.classId = classId
	}

	override fun a() {
		// Refreshes only when both m and n of the state are present. If either is null, the call
		// does nothing.
		val state = (target as kv1.d_2).k
		if (state.m != null) {
			val listener = state.n
			if (listener != null) {
				(listener as AccountComponent).refresh()
			}
		}
	}

	override fun accept(client: Any, taskSource: Any) {
		val request = target as h_2
		val gmsClient: e_2 = client as m_2
		// The callback binder is written before the request. Parcel contents are read back in
		// write order, so these two writes must keep this sequence.
		val callback = qr1.c_2(taskSource as is1.h_2, 0)
		val service: y_2 = gmsClient.t() as qr1.a_2
		val parcel = service.b()
		parcel.writeStrongBinder(callback)
		j.c(parcel, request)
		service.c(parcel, 2)
	}

	/**
	 * b, g, k and m forward their arguments unchanged to the s0_2 target. m goes through its a
	 * field instead of a method.
	 */
	override fun b(position: Int, count: Int) {
		(target as s0_2).j(position, count)
	}

	override fun c(view: View): Boolean {
		val swipeDismissBehavior = target as SwipeDismissBehavior<*>
		val canDismiss = swipeDismissBehavior.w(view)
		var isRtl = false
		if (canDismiss) {
			if (view.layoutDirection == 1) {
				isRtl = true
			}
			val swipeDirection = swipeDismissBehavior.e
			// Moves the view a full width sideways. Direction 0 in RTL, or 1 in LTR, moves it
			// left, and every other case moves it right. For example, a 300 px view with direction
			// 0 in LTR is offset by +300.
			view.offsetLeftAndRight(if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width)
			view.alpha = 0.0f
			val listener = swipeDismissBehavior.b
			if (listener != null) {
				listener.E(view)
			}
			return true
		}
		return false
	}

	override fun d(view: View): Int {
		val layoutParams = view.layoutParams as b1_2
		// Subtracts the left margin from the value a1_2.A gives. u adds the right margin to a1_2.D
		// in the same way.
		return a1_2.A(view) - layoutParams.leftMargin
	}

	/**
	 * Cancels only the callbacks that j posted with this menu as their token.
	 */
	override fun e(menu: o.k_2, item: MenuItem) {
		(target as o.e_2).i.removeCallbacksAndMessages(menu)
	}

	override fun f(menu: o.k_2, item: MenuItem): Boolean {
		return false
	}

	override fun g(position: Int, count: Int) {
		(target as s0_2).k(position, count)
	}

	override fun h(): Int {
		return (target as a1_2).I()
	}

	override fun i(day: jx1.b_2): CharSequence {
		// Treats day.d.e as a 1-based index, so values 1 to 12 stay within the minimum size the
		// array constructor enforces. For example, e = 3 with d = 14 gives the third label, a
		// space and 14.
		return SpannableStringBuilder().append((target as Array<CharSequence>)[day.d.e - 1]).append(" ")
			.append(day.d.d.toString())
	}

	override fun j(menu: o.k_2, item: o.m_2) {
		val popup = target as o.e_2
		val handler = popup.i
		// Clears all pending messages, whatever their token, so a request scheduled earlier here
		// cannot fire after this one.
		handler.removeCallbacksAndMessages(null)
		val items = popup.k
		val size = items.size
		var index = 0
		// Searches linearly for the entry whose b is this exact menu instance. A result of -1
		// means not found and ends the call with nothing scheduled.
		while (true) {
			if (index >= size) {
				index = -1
				break
			}
			if (menu === (items[index] as o.d_2).b) {
				break
			}
			index++
		}
		if (index == -1) {
			return
		}
		// Passes on the entry after the match, or null when the match was last. For example, a
		// match at index 1 of 3 passes items[2], and a match at index 2 passes null.
		index++
		val next = if (index < items.size) items[index] as o.d_2 else null
		// Posts the callback 200 ms ahead with the menu as token, so e can cancel it.
		handler.postAtTime(w1_2(4, this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
	}

	override fun k(fromPosition: Int, toPosition: Int) {
		(target as s0_2).l(fromPosition, toPosition)
	}

	override fun l(): Int {
		val layoutManager = target as a1_2
		return layoutManager.n - layoutManager.J()
	}

	override fun m(position: Int, count: Int, payload: Any?) {
		(target as s0_2).a.d(position, count, payload)
	}

	override fun n(menu: o.k_2) {
		val toolbar = target as Toolbar
		val presenter = toolbar.d.w
		// When the presenter exists and its h() returns true, no provider is notified.
		if (presenter != null && presenter.h()) {
			return
		}
		// The iteration runs over a CopyOnWriteArrayList snapshot, so providers added or removed
		// during the loop do not disturb it.
		for (provider in toolbar.J.b as CopyOnWriteArrayList<v4.o_2>) {
			(provider as androidx.fragment.app.b1_2).a.t(menu)
		}
	}

	/**
	 * Returns target minus the value from du1.b_2.k(), or null when either is missing. For
	 * example, 5000 and 5200 give -200.
	 */
	fun remainingTime(): Long? {
		val startTime = target as Long?
		if (startTime != null) {
			val now = du1.b_2.k()
			if (now != null) {
				return startTime - now.toLong()
			}
		}
		return null
	}

	override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		when (classId) {
			0 -> {
				// Pads the toolbar's top by the b value and the container's bottom by the d value,
				// keeping the other padding. The insets are returned unconsumed.
				val systemBarsInsets = insets.a.g(15)
				val fragment = target as KycWizardFragment
				val toolbarView = (fragment.binding as KycWizardBinding).toolbarView
				toolbarView.setPaddingRelative(toolbarView.paddingStart, systemBarsInsets.b, toolbarView.paddingEnd, toolbarView.paddingBottom)
				val webViewContainer = (fragment.binding as KycWizardBinding).webViewContainer
				webViewContainer.setPaddingRelative(webViewContainer.paddingStart, webViewContainer.paddingTop, webViewContainer.paddingEnd, systemBarsInsets.d)
				return insets
			}
			6 -> {
				val appBarLayout = target as AppBarLayout
				// Keeps the insets only when the layout fits system windows. Otherwise the stored
				// value becomes null.
				var newInsets: WindowInsetsCompat? = null
				if (appBarLayout.fitsSystemWindows) {
					newInsets = insets
				}
				// Skips the draw flag and the layout request when the stored insets have not
				// changed.
				if (!Objects.equals(appBarLayout.j, newInsets)) {
					appBarLayout.j = newInsets
					appBarLayout.setWillNotDraw(!(appBarLayout.y != null && appBarLayout.topInset > 0))
					appBarLayout.requestLayout()
				}
				return insets
			}
			else -> {
				val systemBarsInsets = insets.a.g(15)
				val fragment = target as GooglePasswordDescription
				val okButton = (fragment.binding as GooglePasswordDescriptionBinding).okButton
				val layoutParams = (fragment.binding as GooglePasswordDescriptionBinding).okButton.layoutParams
				val params = layoutParams as? ViewGroup.MarginLayoutParams
				// Sets bottom padding to the button's bottom margin plus the d value, using a
				// margin of 0 for non-margin params. For example, a margin of 16 and a d of 48
				// give 64.
				ViewPadding.updatePadding(okButton, 0, (params?.bottomMargin ?: 0) + systemBarsInsets.d, 0, 13)
				return insets
			}
		}
	}

	fun isElapsed(): Boolean {
		val remaining = remainingTime()
		// Only a strictly negative remainder counts as elapsed. Zero or a null remainder returns
		// false.
		return remaining != null && remaining < 0L
	}

	fun createBadges(accountModel: AccountModel, context: Context, showRealDemoLabel: Boolean, shape: BadgeShape, onlyMt: Boolean): ArrayList<BadgeModel> {
		AccountTypeTextProvider(context)
		val isRalvoVo = accountModel.isRalvoVo()
		val platform = accountModel.platform
		val isReal = accountModel.isReal
		val accountKindBadge: BadgeModel?
		if (isRalvoVo) {
			val string = context.getString(R.string.account_types_title_copy_trading)
			accountKindBadge = AccountTypeBadgeModelFactory.createBadge(string, 2, 0, shape, !isReal)
		} else if (showRealDemoLabel && isReal) {
			val string = context.getString(R.string.account_details_view_label_real)
			accountKindBadge = AccountTypeBadgeModelFactory.createBadge(string, 2, 0, shape, !isReal)
		} else if (showRealDemoLabel) {
			val string = context.getString(R.string.account_details_view_label_demo)
			accountKindBadge = AccountTypeBadgeModelFactory.createBadge(string, 2, 0, shape, !isReal)
		} else {
			accountKindBadge = null
		}
		val list = ArrayList<BadgeModel>()
		// The order is the only-MT and platform badges when onlyMt is true, or just the platform
		// badge otherwise. Then come the account-type badge and the kind badge. For example,
		// onlyMt on a copy-trading account gives four badges.
		if (onlyMt) {
			val string = context.getString(R.string.account_details_view_only_mt)
			val format = TextFormat.DEFAULT
			val text = FormattedText(string, format)
			val spacing = BadgeSpacing(0, 2)
			list.add(BadgeModel(text, R.attr.color_info_branded_content, R.attr.color_info_ultralight, spacing, shape))
			list.add(AccountTypeBadgeModelFactory.createBadge(AccountLabels.platformLabel(platform).resolve(context), 2, 2, shape, !isReal))
		} else {
			list.add(AccountTypeBadgeModelFactory.createBadge(AccountLabels.platformLabel(platform).resolve(context), 0, 2, shape, !isReal))
		}
		val accountType = accountModel.accountType
		list.add(AccountTypeBadgeModelFactory.createBadge(AccountLabels.accountTypeLabel(accountType, context), 2, 2, shape, !isReal))
		if (accountKindBadge != null) {
			list.add(accountKindBadge)
		}
		return list
	}

	suspend fun submitExdRequest(account: ExdAccount, value: Double, amount: String) {
		// An ApiException ends the call quietly, while any other exception reaches the caller.
		try {
			val repository = target as ExdRepository
			val accountId = account.id
			val repositoryImpl = repository as ExdRepositoryImpl
			// Runs on the implementation's own dispatcher, so target must be an ExdRepositoryImpl.
			withContext(repositoryImpl.dispatcher, exddata.e_2(repositoryImpl, accountId, value, amount, null))
		} catch (e: ApiException) {
			// Request errors are ignored here.
		}
	}

	fun handleUncaughtException(settingsProvider: AccountComponent?, thread: Thread, throwable: Throwable?) {
		val handler = target as qu1.h_2
		// Locking on the handler makes concurrent uncaught exceptions run one at a time, and the
		// timestamp is taken inside the lock.
		synchronized(handler) {
			Objects.toString(throwable)
			thread.name
			val currentTimeMillis = System.currentTimeMillis()
			val task = handler.e.v(qu1.e_2(handler, currentTimeMillis, throwable, thread, settingsProvider))
			// A TimeoutException is logged with the settings message, and any other exception is
			// logged with the error. Neither is rethrown.
			try {
				r_2.a(task)
			} catch (e: TimeoutException) {
				o0_2.d("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
			} catch (e: Exception) {
				o0_2.d("FirebaseCrashlytics", "Error handling uncaught exception", e)
			}
		}
	}

	override fun t(index: Int): View {
		return (target as a1_2).u(index)
	}

	override fun u(view: View): Int {
		val layoutParams = view.layoutParams as b1_2
		return a1_2.D(view) + layoutParams.rightMargin
	}

	override fun v(instance: Any) {
		when (classId) {
			// Branches 9 to 13 fill the instance's fields from the target component. Branch 12
			// also gives the dialog a new badge factory.
			9 -> {
				val fragment = instance as ChartColorsDialogFragment
				val component = target as TerminalComponent
				fragment.viewModelFactory = component.chartColorsViewModelFactory()
				fragment.colorsRepository = component.chartColorsRepository()
			}
			10 -> {
				(instance as LivenessDialogFragment).viewModelFactory = (target as LivenessComponent).livenessViewModelFactory()
			}
			11 -> {
				(instance as QualificationCriteriaBottomSheet).viewModelFactory = (target as PremierComponent).qualificationCriteriaViewModelFactory()
			}
			12 -> {
				val dialog = instance as SwapFreeInfoDialog
				dialog.viewModelFactory = (target as TerminalComponent).swapFreeViewModelFactory()
				dialog.badgeModelFactory = AccountTypeBadgeModelFactory(27)
			}
			13 -> {
				(instance as UnavailableLeverageBottomSheet).viewModelFactory = (target as ChangeLeverageComponent).unavailableLeverageViewModelFactory()
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val factories = target as Map<String?, Any?>
				// Looks up the instance's exact runtime class name, the same form the e1_2
				// constructor uses as keys. Superclasses are never used for injection.
				val provider = factories[instance.javaClass.name] as uy1.a_2?
				if (provider == null) {
					val list = ArrayList<String?>()
					// Walks the superclass chain only to name bound supertypes in the error. For
					// example, an unbound subclass of a bound Base yields a message listing Base.
					var type: Class<*>? = instance.javaClass
					while (type != null) {
						if (factories.containsKey(type.canonicalName)) {
							list.add(type.canonicalName)
						}
						type = type.superclass
					}
					val message = if (list.isEmpty())
						"No injector factory bound for Class<" + instance.javaClass.canonicalName + ">"
					else
						String.format("No injector factory bound for Class<%1\$s>. Injector factories were bound for supertypes of %1\$s: %2\$s. Did you mean to bind an injector factory for the subtype?",
							instance.javaClass.canonicalName, list)
					throw IllegalArgumentException(message)
				}
				val factory = provider.get() as ox1.a_2
				try {
					// A ClassCastException here means the bound factory does not fit this
					// instance. It is rethrown as h0_2 with a message naming both classes.
					factory.b(instance).v(instance)
				} catch (e: ClassCastException) {
					val message = factory.javaClass.canonicalName + " does not implement AndroidInjector.Factory<" + instance.javaClass.canonicalName + ">"
					throw h0_2(message, e, 12)
				}
			}
		}
	}

	constructor(classId: Int, target: Any?) {
		this.classId = classId
		this.target = target
	}

	constructor(client: qr1.d_2, request: h_2) {
		this.classId = 26
		this.target = request
	}

	constructor(terminal: Terminal) {
		this.classId = 28
		this.target = terminal
	}

	constructor(pushSettingsRepository: PushSettingsRepository) {
		this.classId = 5
		this.target = pushSettingsRepository
	}

	constructor(changeAccountNameRepository: ChangeAccountNameRepository) {
		this.classId = 25
		this.target = changeAccountNameRepository
	}

	constructor(exdRepository: ExdRepository) {
		this.classId = 8
		this.target = exdRepository
	}

	constructor(accountTypeBadgeModelFactory: AccountTypeBadgeModelFactory) {
		this.classId = 1
		this.target = accountTypeBadgeModelFactory
	}

	constructor() {
		this.classId = 29
		gv1.d_2()
		val valueSelector = io.sentry.hints.i_2()
		this.target = valueSelector
	}

	/**
	 * At least 12 labels are required because i reads indices up to 11.
	 */
	constructor(values: Array<CharSequence>?) {
		this.classId = 3
		if (values == null) {
			throw IllegalArgumentException("Label array cannot be null")
		}
		if (values.size < 12) {
			throw IllegalArgumentException("Label array is too short")
		}
		this.target = values
	}

	constructor(injectorFactories: e1_2) {
		this.classId = 20
		val empty = injectorFactories.isEmpty()
		// With no factories, the e1_2.j map is used as it is. Otherwise its entries are copied
		// first and each factory is added under its class name, overwriting any equal key.
		var factoriesByName: Map<*, *> = e1_2.j
		if (!empty) {
			val size = injectorFactories.i
			// Capacity for the expected number of entries without rehashing.
			val capacity = if (size < 3) size + 1 else if (size < 1073741824) (size / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
			// For example, 2 factories give a capacity of 3, and 12 give 17.
			val map = LinkedHashMap<Any?, Any?>(capacity)
			map.putAll(factoriesByName)
			for (entry in (injectorFactories as Map<*, *>).entries) {
				map[(entry.key as Class<*>).name] = entry.value
			}
			// Wrapping the map as read-only keeps v's lookups from changing the bindings.
			factoriesByName = Collections.unmodifiableMap(map)
		}
		this.target = factoriesByName
	}

	constructor(textView: TextView) {
		this.classId = 4
		this.target = l5.g_2(textView)
	}
}
