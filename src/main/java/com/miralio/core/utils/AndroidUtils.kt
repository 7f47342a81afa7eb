/*
 * Extension helpers for fragments, views, activities and contexts: running code once a fragment's
 * view is laid out, showing and hiding the soft keyboard, pinning a fragment's screen orientation
 * for its lifetime, and reading orientation, theme and HTML strings. The locale helpers each copy
 * the current resources configuration and set the locale on the copy. They then either build a new
 * context from it or write it back into the application resources and the JVM default locale. Most
 * helpers keep no state; forceOrientation keeps the orientation it replaced inside its lifecycle
 * observer.
 */
package com.miralio.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.miralio.commons.core.R
import java.util.Locale

/**
 * Runs on each value of viewLifecycleOwnerLiveData. If the view is already laid out with no
 * pending layout request, block runs at once; otherwise it waits for the next layout pass through
 * doOnLayout. In both cases the observer removes itself right after block, so block runs at most
 * once per call. When view is null, neither branch runs and the observer stays registered.
 */
inline fun Fragment.doWhenViewIsLaidOut(
    lifecycleOwner: LifecycleOwner,
    crossinline block: (View) -> Unit,
) = viewLifecycleOwnerLiveData.observe(
    lifecycleOwner,
    object : Observer<LifecycleOwner> {
        override fun onChanged(owner: LifecycleOwner) {
            view?.let { view ->
                if (view.isLaidOut && !view.isLayoutRequested) {
                    block(view)
                    viewLifecycleOwnerLiveData.removeObserver(this)
                } else {
                    view.doOnLayout {
                        block(it)
                        viewLifecycleOwnerLiveData.removeObserver(this)
                    }
                }
            }
        }
    }
)

fun View.hideKeyboard() {
    clearFocus()
    // A failed cast leaves imm null, so nothing is hidden, but focus has already been cleared.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

fun View.showKeyboard() {
    requestFocusFromTouch()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

fun Fragment.forceOrientation(orientation: Int) = lifecycle.addObserver(
    object : DefaultLifecycleObserver {

        // Stays null until the first onCreate, which marks whether the original orientation has
        // been recorded yet.
        private var prevOrientation: Int? = null

        override fun onCreate(owner: LifecycleOwner) {
            // Recording only once keeps a later onCreate from saving the forced orientation as the
            // one to restore.
            if (prevOrientation == null) {
                prevOrientation = requireActivity().requestedOrientation
            }
            requireActivity().requestedOrientation = orientation
        }

        // Puts back the orientation recorded in onCreate; requireActivity throws if the fragment
        // is already detached.
        override fun onDestroy(owner: LifecycleOwner) {
            val activity = requireActivity()
            val prev = prevOrientation
            if (prev != null) {
                activity.requestedOrientation = prev
            }
        }
    }
)

fun Fragment.forcePortraitOrientation() = forceOrientation(orientation = SCREEN_ORIENTATION_PORTRAIT)

/**
 * Maps the legacy language code "in" to "id" and returns every other code unchanged.
 */
fun Locale.getLatestLanguage(): String = if (language == "in") {
    "id"
} else {
    language
}

fun Context.createLocalizedContext(locale: Locale): Context {
    // As in setLocale and setAppLocale below, the configuration is copied before setLocale is
    // called on it.
    val configuration = Configuration(resources.configuration)
    @Suppress("DEPRECATION")
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

@Suppress("DEPRECATION")
fun Context.getHtmlString(@StringRes res: Int): CharSequence =
    HtmlCompat.fromHtml(getString(res), HtmlCompat.FROM_HTML_MODE_LEGACY)

fun Fragment.getHtmlString(@StringRes res: Int): CharSequence = requireContext().getHtmlString(res)

/**
 * Reads the darkTheme theme attribute, passing false as the default.
 */
fun Activity.isDarkThemeOn() = getBooleanFromAttr(R.attr.darkTheme, false)

fun Context.isLandscapeOrientation() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.isPortraitOrientation() =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Fragment.isLandscapeOrientation() = requireContext().isLandscapeOrientation()

fun Fragment.isPortraitOrientation() = requireContext().isPortraitOrientation()

@Deprecated("Use CurrentAndroidVersion instead")
fun isTPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Writes into the application context's resources rather than the activity's own, then sets the
 * JVM default locale. Unlike setAppLocale, this does not change the AppCompat application locales.
 */
fun Activity.setLocale(locale: Locale) {
    val resources: Resources = applicationContext.resources
    val configuration: Configuration =
        Configuration(resources.configuration).apply {
            setLocale(locale)
        }
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    Locale.setDefault(locale)
}

fun Context.setAppLocale(locale: Locale) {
    val resources: Resources = applicationContext.resources
    val configuration = Configuration(resources.configuration).apply {
        @Suppress("DEPRECATION")
        setLocale(locale)
    }
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    // A one-element list, so the app gets just this locale with no fallbacks.
    val localList = LocaleListCompat.create(locale)
    AppCompatDelegate.setApplicationLocales(localList)
    Locale.setDefault(locale)
}
