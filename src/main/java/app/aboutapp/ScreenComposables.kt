/*
 * Holds Compose screens for an about page, a deposit-activation sheet and a KYC stepper, plus
 * helpers used from Java through @JvmStatic. The key-event helpers route a KeyEvent through an
 * action bar, a dialog listener, the window and the view hierarchy on releases before Android P.
 * They cache reflective lookups in companion fields that every caller shares. Two helpers build
 * bottom-sheet dialogs from inflated layouts. The remaining static functions compute layout
 * constraints, signature keys, analytics entries, null checks and an offset, and the abstract
 * members leave future and waiter updates to subclasses.
 */
package app.aboutapp

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.theme5.BottomMenuItem
import bottommenu.shouldShowBackNavigation
import buttons.ButtonSize
import buttons.ButtonStyle
import app.model2.Campaign
import campaign.CampaignStatus
import colors.appColors
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.widget.HandleView
import com.google.android.material.bottomsheet.BottomSheetDialog
import components.AppButton
import components.SheetHandle
import components.appClickable
import dates.daysBetween
import dialogs.DialogHost
import icons.ResourceIcon
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import jvmsignature.FieldSignature
import jvmsignature.MethodSignature
import keyevents.DispatcherOwner
import keyevents.UnhandledKeyTracker
import keyevents.ViewKeyEvents
import keys.SignatureKey
import kotlinx.coroutines.launch
import kyc.KycStepperAction
import kyc.KycStepperState
import modifiers.insetsPadding
import pixels.toIntPx
import shared.FutureListener
import shared.FutureWaiter
import shared.PendingFuture
import shared.joinSignature
import signature.MemberSignature
import theme.AppTheme
import typography.AppTypography
import webview.WebViewThemeSwitcher

abstract class ScreenComposables {
    companion object {
        /**
         * Set to true after the first lookup of the action bar's onMenuKeyEvent, even when that
         * lookup fails, so the reflection runs at most once per process.
         */
        @JvmField
        var menuKeyEventChecked: Boolean = false

        /**
         * Cached result of that lookup; it stays null when the action bar class has no such
         * method, and the menu-key step is then skipped.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Set to true once the Dialog mOnKeyListener field has been looked up, whether or not it
         * was found.
         */
        @JvmField
        var dialogKeyListenerChecked: Boolean = false

        /**
         * Cached, accessible handle to Dialog's private key-listener field, or null if the lookup
         * failed.
         */
        @JvmField
        var dialogKeyListenerField: Field? = null

        @Composable
        fun AboutScreen(
            titleRes: Int,
            appName: String,
            buildNumber: String,
            extraInfo: String?,
            onClickBack: () -> Unit,
            onClickRow: (String, String) -> Unit
        ) {
            // A fixed version string is passed to AboutContent; none of the parameters feed into
            // it.
            val version = "3.64.9-real-release"
            AppTheme {
                AboutContent(onClickBack, titleRes, appName, version, onClickRow, buildNumber, extraInfo)
            }
        }

        @Composable
        fun DepositButtons(
            onDepositClick: () -> Unit,
            onLearnMoreClick: () -> Unit,
            isLearnMoreEnabled: Boolean
        ) {
            // Two full-width buttons spaced 16dp apart; only the second one can be disabled,
            // through isLearnMoreEnabled.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                AppButton(
                    text = stringResource(R.string.feature_exd_activation_start_deposit_button),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDepositClick
                )
                AppButton(
                    text = stringResource(R.string.feature_exd_activation_start_learn_more_button),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isLearnMoreEnabled,
                    style = ButtonStyle.SECONDARY,
                    onClick = onLearnMoreClick
                )
            }
        }

        @Composable
        fun ActivationStartContent(
            activationDate: String,
            progress: Double,
            isLearnMoreEnabled: Boolean,
            onDepositClick: () -> Unit,
            onLearnMoreClick: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SheetHandle()
                Spacer(Modifier.height(24.dp))
                // The logo is tinted with the theme's brand icon colour.
                ResourceIcon(R.drawable.dot_exd_logo, appColors().icon.brand)
                Spacer(Modifier.height(32.dp))
                ProgressHeader(activationDate, progress)
                Spacer(Modifier.height(32.dp))
                DepositButtons(onDepositClick, onLearnMoreClick, isLearnMoreEnabled)
            }
        }

        @Composable
        fun ClickableRow(
            titleRes: Int,
            value: String,
            onClick: (String, String) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The string resource is resolved once, so the click callback receives the same
            // displayed text as its first argument, paired with value.
            val title = stringResource(titleRes)
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .appClickable(onClick = { onClick(title, value) })
                    .padding(16.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyLarge
                )
                Text(
                    text = value,
                    modifier = Modifier.padding(start = 8.dp),
                    color = appColors().text.secondary,
                    style = AppTypography.bodyLarge
                )
            }
        }

        @Composable
        fun SectionTitle(textRes: Int, modifier: Modifier = Modifier) {
            Text(
                text = stringResource(textRes),
                modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
                style = AppTypography.titleSmall
            )
        }

        @Composable
        fun ProgressHeader(activationDate: String, progress: Double) {
            // The fraction is scaled and then truncated rather than rounded: 0.456 becomes 45.6,
            // then 45, giving "45%", and 0.999 gives "99%". The same text is used in both strings
            // below.
            val percentage = "${(progress * 100).toInt()}%"
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.feature_exd_activation_start_title, percentage),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleMedium
                )
                Text(
                    text = stringResource(R.string.feature_exd_activation_start_description, activationDate, percentage),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyMedium
                )
            }
        }

        @Composable
        fun MineNex(
            state: KycStepperState,
            onAction: (KycStepperAction) -> Unit,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier
                    .background(appColors().background.primary)
                    .fillMaxSize()
            ) {
                // The top bar takes the status-bar inset itself, so the scrolling column below
                // only needs insetsPadding.
                state.topBar.Content(onAction, Modifier.statusBarsPadding())
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .insetsPadding()
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(R.string.kyc_steper_title),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        style = AppTypography.titleLarge
                    )
                    Text(
                        text = stringResource(R.string.kyc_steper_subtitle),
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                        color = appColors().text.secondary,
                        style = AppTypography.bodyMedium
                    )
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 28.dp)
                            .fillMaxWidth()
                    ) {
                        // Each step draws itself with the shared onAction callback, and an 8dp
                        // spacer follows every step, including the last one.
                        for (step in state.steps) {
                            step.Content(onAction, Modifier)
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
                // The button sits outside the scrolling column, so it stays below the step list
                // whatever the list's length, and it always sends Continue.
                AppButton(
                    text = stringResource(R.string.kyc_steper_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 8.dp)
                        .navigationBarsPadding(),
                    size = ButtonSize.LARGE,
                    onClick = { onAction(KycStepperAction.Continue) }
                )
            }
        }

        @JvmStatic
        fun handleUnhandledKey(
            v: View,
            event: KeyEvent
        ): Boolean {
            // From Android P onward this does nothing and returns false. Below P, a per-view
            // UnhandledKeyTracker is created lazily and kept in a view tag.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val tag = v.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTracker?
                    ?: UnhandledKeyTracker().also {
                        v.setTag(R.id.tag_unhandled_key_event_manager, it)
                    }

                val lastEvent = tag.lastDispatchedEvent
                // The event is compared by identity, so a second call with the same KeyEvent
                // object skips processing and falls through to return false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    // We keep a weak reference to the last key event we processed
                    tag.lastDispatchedEvent = WeakReference(event)
                    if (tag.capturedKeys == null) {
                        tag.capturedKeys = SparseArray()
                    }
                    val capturedKeys = tag.capturedKeys!!

                    var lastViewRef: WeakReference<View>? = null
                    // On key-up the entry for that key code is removed, so a later press starts
                    // without a stored view.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val idx = capturedKeys.indexOfKey(event.keyCode)
                        if (idx >= 0) {
                            // The key is currently down, get the Reference, and remove it
                            lastViewRef = capturedKeys.valueAt(idx)
                            capturedKeys.removeAt(idx)
                        }
                    }
                    if (lastViewRef == null) {
                        // Otherwise, try and get any existing Reference for the key
                        lastViewRef = capturedKeys.get(event.keyCode)
                    }

                    // This returns true whenever a reference was stored for the key code, even if
                    // the referenced view has been collected or detached.
                    if (lastViewRef != null) {
                        val lastView = lastViewRef.get()
                        if (lastView != null && lastView.isAttachedToWindow) {
                            val listeners = lastView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val i = listeners.size - 1
                                if (i >= 0) {
                                    // Stored entries never have the expected listener type
                                    listeners[i]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun dispatchKeyEventCompat(
            owner: DispatcherOwner?,
            focusedView: View?,
            callback: Window.Callback,
            event: KeyEvent
        ): Boolean {
            // A null owner means nothing can dispatch the event. On P and later the owner's own
            // dispatch is used directly, and the manual routing below applies only to earlier
            // releases.
            if (owner == null) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return owner.superDispatchKeyEvent(event)
            }

            if (callback is Activity) {
                val activity = callback
                // For an Activity the order is: user-interaction callback, action-bar menu key,
                // window, pre-hierarchy listeners on the decor view, then KeyEvent.dispatch with
                // the activity as the receiver. The first step that consumes the event ends the
                // chain.
                activity.onUserInteraction()
                val win = activity.window
                if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!menuKeyEventChecked) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass
                                    .getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyEventChecked = true
                        }

                        var isHandled = false
                        // The field is copied into a local so that the smart cast to non-null
                        // holds across the invoke call.
                        val onMenuKeyEventMethod = onMenuKeyEventMethod
                        if (onMenuKeyEventMethod != null) {
                            try {
                                // Reflection failures are swallowed and leave isHandled false, so
                                // the event continues to the window as if the action bar had
                                // ignored it.
                                val result = onMenuKeyEventMethod.invoke(actionBar, event)
                                if (result != null) {
                                    isHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (isHandled) {
                            return true
                        }
                    }
                }

                // Let the window try to consume the key event first
                if (win.superDispatchKeyEvent(event)) {
                    return true
                }

                val decor = win.decorView
                return if (ViewKeyEvents.dispatchBeforeHierarchy(decor, event)) {
                    true
                } else event.dispatch(activity, decor?.keyDispatcherState, activity)
            } else if (callback is Dialog) {
                val dialog = callback
                // The private field is looked up once and cached for every later dialog. If it is
                // missing, keyListener stays null and the dialog's own listener is bypassed.
                if (!dialogKeyListenerChecked) {
                    try {
                        dialogKeyListenerField = Dialog::class.java
                            .getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField?.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyListenerChecked = true
                }

                val key = dialogKeyListenerField
                var keyListener: DialogInterface.OnKeyListener? = null
                if (key != null) {
                    try {
                        keyListener = key.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        keyListener = null
                    }
                }

                // Give the Dialog's OnKeyListener a chance to consume the key event
                if (keyListener != null && keyListener.onKey(dialog, event.keyCode, event)) {
                    return true
                }

                // Let the Dialog's window handle the key event
                val win = dialog.window!!
                val decor = win.decorView
                return if (win.superDispatchKeyEvent(event)) {
                    true
                } else if (ViewKeyEvents.dispatchBeforeHierarchy(decor, event)) {
                    true
                } else event.dispatch(dialog, decor?.keyDispatcherState, dialog)
            }

            // Any other callback type only gets the focused view's pre-hierarchy listeners and
            // then the owner's dispatch.
            if (focusedView != null && ViewKeyEvents.dispatchBeforeHierarchy(focusedView, event)) return true

            return owner.superDispatchKeyEvent(event)
        }

        @JvmStatic
        fun WebViewThemeSwitcher.bindWebSettings(
            lifecycleOwner: LifecycleOwner,
            settings: WebSettings
        ) {
            // The coroutine runs in the owner's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleOwner.lifecycleScope.launch {
                applySettings(settings)
            }
        }

        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean {
            // Identity is checked first, so two nulls or the same object give true. A null first
            // argument with a non-null second gives false, and otherwise the first object's equals
            // decides.
            return first === second || (first != null && first.equals(second))
        }

        @JvmStatic
        fun resolveSizeConstraint(
            constraints: Constraints,
            softWrap: Boolean,
            overflowMode: Int,
            maxIntrinsicWidth: Float
        ): Constraints {
            // Width is bounded only when the constraints are bounded and wrapping is on or
            // overflowMode is 2, 4 or 5; otherwise it is unbounded at Int.MAX_VALUE.
            val maxWidth = if ((softWrap || overflowMode == 2 || overflowMode == 4 || overflowMode == 5) &&
                constraints.hasBoundedWidth
            ) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            return Constraints(
                minWidth = 0,
                maxWidth = if (constraints.minWidth != maxWidth) {
                    toIntPx(maxIntrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
                } else {
                    maxWidth
                },
                minHeight = 0,
                maxHeight = constraints.maxHeight
            )
        }

        @JvmStatic
        fun toSignatureKey(signature: MemberSignature): SignatureKey = when (signature) {
            is FieldSignature -> SignatureKey(joinSignature(signature.name, signature.desc))
            is MethodSignature -> SignatureKey("${signature.name}#${signature.desc}")
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun MutableMap<String, String>.putOptInExpiry(campaign: Campaign, currentDate: Date) {
            // Available and OptInAccepted statuses record "not_required". Other statuses use
            // daysBetween plus one, so a result of 2 is stored as "3". When there is no expiration
            // date the value is null and no entry is written.
            val daysRemaining = when (campaign.campaignStatus) {
                CampaignStatus.Available, CampaignStatus.OptInAccepted -> "not_required"
                else -> campaign.optInExpirationDate?.let { expirationDate ->
                    daysBetween(currentDate, expirationDate).toInt() + 1
                }?.toString()
            }
            daysRemaining?.let { put("opt_in_expiry_days_remaining", it) }
        }

        @JvmStatic
        fun showBottomMenu(
            activity: Activity,
            items: List<BottomMenuItem>,
            onDismiss: () -> Unit
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
            val view = inflater.inflate(R.layout.dialog_bottom_menu, null, false)
            // The container is looked up by ID and must exist; otherwise the NullPointerException
            // names the missing resource.
            val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.container)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.container)}")
            val layout = view as LinearLayout

            // Items are added in list order, and each row is a TextView showing the item's title
            // with its icon at the start.
            for (item in items) {
                val itemLayout = inflater.inflate(R.layout.list_item_bottom_menu, layout, false)
                    ?: throw NullPointerException("rootView")
                val button = itemLayout as TextView

                button.setText(item.titleRes)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)

                button.setOnClickListener {
                    // The action receives the dialog as well as the activity, so it can dismiss
                    // the sheet itself.
                    item.clickAction.invoke(activity, dialog)
                }

                container.addView(button)
            }

            // onDismiss runs for every way the sheet closes, including after an item's action
            // dismisses it.
            dialog.setOnDismissListener {
                onDismiss()
            }

            dialog.setContentView(layout)
            dialog.show()
        }

        @JvmStatic
        fun Fragment.showNumberPicker(
            title: String?,
            min: Int,
            value: Int,
            onValueChange: (Int) -> Unit
        ) {
            // Nearest fragment up the parent chain that hosts dialogs, else the activity if it does
            var current: Fragment? = this
            // Walks up the parent fragments until one implements DialogHost, then falls back to
            // the activity. With no host, back navigation is off and the dialog is not tracked.
            while (current != null && current !is DialogHost) {
                current = current.parentFragment
            }
            val host = (current ?: activity) as? DialogHost
            val context = requireContext()
            val showBackNavigation = host != null && shouldShowBackNavigation(this)

            val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_number_picker, null, false)
            val handleView = ViewBindings.findChildViewById<HandleView>(view, R.id.handleView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.handleView)}")
            val picker = ViewBindings.findChildViewById<NumberPicker>(view, R.id.picker)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.picker)}")
            val toolbarView = ViewBindings.findChildViewById<TopBarView>(view, R.id.toolbarView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbarView)}")
            val layout = view as LinearLayout

            // The upper bound is fixed at 200 whatever min is. Every value change is reported at
            // once through onValueChange, not only when the sheet closes.
            picker.minValue = min
            picker.maxValue = 200
            picker.value = value
            picker.setOnClickListener { dialog.dismiss() }
            picker.setOnValueChangedListener { _, _, newValue -> onValueChange(newValue) }
            toolbarView.setTitle(title ?: "")
            // The toolbar is hidden only when there is no title and no back navigation. The drag
            // handle is shown exactly when back navigation is not, so one of the two dismissal
            // cues is visible.
            toolbarView.visibility = if (title == null && !showBackNavigation) View.GONE else View.VISIBLE
            toolbarView.setNavigationIconShown(showBackNavigation)
            toolbarView.setNavigationIconClickListener { dialog.dismiss() }
            handleView.visibility = if (showBackNavigation) View.GONE else View.VISIBLE
            dialog.setContentView(layout)
            dialog.show()
            // The dialog is registered with the host only after it has been shown.
            host?.trackDialog(dialog)
        }

        @JvmStatic
        fun requireNonNullElements(count: Int, array: Array<Any?>) {
            // Only the first count elements are checked; zero or a negative count checks nothing.
            // For [a, null] with count 2 the message is "at index 1", and a count larger than the
            // array throws an index exception first.
            var i = 0
            while (i < count) {
                val element = array[i]
                if (element == null) {
                    throw NullPointerException("at index $i")
                }
                i++
            }
        }

        @JvmStatic
        fun computeOffset(code: Int, index: Int): Int {
            // For code 2 and index 3 this gives 2 * -4 + 1 - 3 = -10.
            return code * -4 + 1 - index
        }
    }

    /**
     * Subclasses supply these abstract operations on PendingFuture and FutureWaiter. Each
     * compareAndSet takes an expected and a replacement value and returns a Boolean.
     */
    abstract fun compareAndSetListeners(future: PendingFuture, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun compareAndSetValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: PendingFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    /**
     * Links a waiter to the next waiter in the chain; next may be null.
     */
    abstract fun setNext(waiter: FutureWaiter, next: FutureWaiter?)

    /**
     * Stores the thread on a waiter; the parameter is nullable, so the stored thread can be set to
     * null.
     */
    abstract fun setThread(waiter: FutureWaiter, thread: Thread?)
}
