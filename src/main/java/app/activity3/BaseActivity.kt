/*
 * Base activity that sets each screen up before the framework's onCreate. It applies each
 * registered listener's locale, makes views drop touches while the window is obscured, and sets
 * edge-to-edge window options. It sends errors to a dialog, snackbar or full-screen view according
 * to ErrorShowType, and hands coroutine launches to UiHelpers with itself as the lifecycle owner.
 * Back handling and error handling are final, so subclasses cannot change them.
 */
package app.activity3

import android.app.ActivityManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.background.Wrapper
import app.errors.ErrorPresenter
import app.errorviews.ErrorViews
import app.feature.flags.EdgeToEdgeUtils
import app.feature.flags.NavigationBarMode
import app.lambdas2.LazyValueFactory
import app.lifecycle3.LifecycleLauncher
import app.lifecycle3.SuspendForwarder
import app.result.UiHelpers
import app.ui.order.AppUtils
import app.window.ActivityIntents
import com.miralio.android.pa.R
import com.miralio.core.presentation.dialog.ErrorDialog
import g22.h1_2
import i.j
import i.k_2
import i.l_2
import io.sentry.android.core.c0_2
import java.util.Locale
import model.ActionGroup
import model.ErrorShowType

abstract class BaseActivity : l_2(), ErrorPresenter, LifecycleLauncher {

	/**
	 * Runs during construction, so the saved-state provider keyed androidx:appcompat and the
	 * context-available listener are registered before any lifecycle callback.
	 */
	init {
		savedStateRegistry.c("androidx:appcompat", j(this))
		addOnContextAvailableListener(k_2(this))
	}

	val dependencies = AppUtils.createTag(this)

	companion object {
		// Shared by every instance in the process; the set drops duplicate wrappers and keeps
		// insertion order, so the last listener's locale is the one left applied.
		@JvmField
		val localeListeners = LinkedHashSet<Wrapper>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		dependencies.logVerbose("onCreate")

		val activityManagerTaskDescription = ActivityManager.TaskDescription(
			null,
			null,
			0
		)
		setTaskDescription(activityManagerTaskDescription)
		for (listener in localeListeners) {
			val initializer = listener.initializer
			c0_2(this, initializer.sentryOptions)
			val locale = initializer.locale()
			val resources = resources
			// Apply the selected locale to this activity's resources
			val configuration = Configuration(resources.configuration)
			configuration.setLocale(locale)
			resources.updateConfiguration(configuration, resources.displayMetrics)
			Locale.setDefault(locale)
		}
		// Views of this window then discard touches that arrive while another visible window
		// covers it.
		window?.decorView?.filterTouchesWhenObscured = true
		if (EdgeToEdgeUtils.isAndroidQOrHigher()) {
			ActivityIntents.setDecorFitsSystemWindows(window, false)
			// On Android Q or higher, translucent navigation is requested only when the navigation
			// bar is not in gesture mode.
			if (EdgeToEdgeUtils.getNavBarInteractionMode(this) != NavigationBarMode.GESTURE) {
				@Suppress("DEPRECATION")
				window.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
				)
			}
		}
		// Locale and window setup come first, so they are already in place when the framework and
		// subclasses build their views.
		super.onCreate(savedInstanceState)
	}

	override fun onDestroy() {
		dependencies.logVerbose("onDestroy")
		super.onDestroy()
	}

	final override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar's up button acts exactly like back and is reported as handled.
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	final override fun onError(text: String, errorShowType: ErrorShowType, actionButtonText: (() -> Unit)?) {
		when (errorShowType) {
			ErrorShowType.DIALOG -> return
			ErrorShowType.SNACKBAR -> ErrorViews.showErrorSnackbar(
				findViewById(android.R.id.content),
				text,
				actionButtonText
			)

			// Without an action, LazyValueFactory(10) is passed in its place, and the title always
			// comes from the generic error string.
			ErrorShowType.FULL_SCREEN -> {
				ErrorViews.showFullscreenError(
					findViewById(android.R.id.content),
					getString(R.string.error_error_generic_title),
					text,
					actionButtonText ?: LazyValueFactory(10)
				)
			}
		}
	}

	final override fun show(
		throwable: Throwable,
		errorShowType: ErrorShowType,
		action: (() -> Unit)?
	) {
		UiHelpers.handleApiError(this, throwable, errorShowType, action)
	}

	final override fun showError(model: ActionGroup, type: ErrorShowType, action: (() -> Unit)?) {
		val filters = model.position
		when (type) {
			ErrorShowType.DIALOG -> {
				val supportFragmentManager = supportFragmentManager
				val dialog = ErrorDialog()
				val args = Bundle()
				args.putSerializable("error", model)
				dialog.arguments = args
				// The dialog carries the whole model under the key error and is shown only when
				// Q() returns false.
				if (!supportFragmentManager.Q()) {
					dialog.R(supportFragmentManager, "ErrorDialog")
				}
			}

			ErrorShowType.SNACKBAR -> {
				val view = findViewById<View>(android.R.id.content)
				ErrorViews.showSnackbarFromResource(
					view, filters, action
				)
			}

			ErrorShowType.FULL_SCREEN -> {
				// Uses the model's id as the title resource and falls back to the generic error
				// title when it is null.
				val thisRef: Int =
					model.id ?: R.string.error_error_generic_title
				val view = findViewById<View>(android.R.id.content)
				ErrorViews.showFullscreenErrorFromResources(
					view as ViewGroup, thisRef, filters, action
				)
			}
		}
	}

	/**
	 * Both launch methods delegate to UiHelpers and pass this activity as the lifecycle owner.
	 */
	final override fun launchWhenState(
		flow: j22.j,
		state: Lifecycle.State,
		lambda: Function2<*, *, *>
	): h1_2 =
		UiHelpers.launchWhenState(
			this,
			flow,
			state,
			lambda
		)

	final override fun launchWithForwarder(
		flow: j22.j,
		forwarder: SuspendForwarder
	): h1_2 =
		UiHelpers.launchWithForwarder(this, flow, forwarder)

	final override fun getLifecycleOwner(): LifecycleOwner = this
}
