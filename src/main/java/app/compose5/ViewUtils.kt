/*
 * Collects stateless helpers for views, Compose, edge effects, fragment arguments, resource lookup
 * and class probing in a companion object. Each helper works alone: none reads or writes shared
 * state, so they can be called in any order. Callers use them through the companion, and
 * @JvmStatic lets Java call them as plain static methods. The class itself only adds two abstract
 * members for subclasses.
 */
package app.compose5

import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.Composable
import account5.Period
import analytics4.Origin
import app.compose.util.AppHelpers
import app.dispatch5.SwitchFunction
import app.execution.mode.ExecutionModeConfig
import app.execution.mode.SelectExecutionModeScreen
import app.factory3.TaskFunction
import app.image2.CoilImageLoader
import app.logging.Logger2
import app.ui.Modifier2
import app.ui.textbundle.AutofillContentType
import app.ui.textbundle.ContentType
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import java.nio.ByteBuffer
import com.miralio.android.uikit.utils.Drawable

/**
 * Every helper lives in the companion and needs no instance; subclasses only have to supply
 * describe and consume.
 */
abstract class ViewUtils {

    companion object {

        @JvmStatic
        fun createContentType(type: String): AutofillContentType {
            // Wraps the single type in a one-item list, so toAutofillTypeArray on the result gives
            // a one-element array.
            return AutofillContentType(listOf(type))
        }

        @JvmStatic
        fun createFrameLayout(
            inflater: LayoutInflater,
            layoutParams: ViewGroup.LayoutParams
        ): FrameLayout {
            // The view takes the inflater's context and the given params, but it is not added to
            // any parent here.
            return FrameLayout(inflater.context).apply {
                this.layoutParams = layoutParams
            }
        }

        @Composable
        @JvmStatic
        fun RenderFrame(currency: SelectExecutionModeScreen, onAction: (ExecutionModeAction) -> Unit, modifier: Modifier2) {
            // Builds list state from the screen's topBar and currencies with ExecutionModeConfig's
            // default state, then renders its Content with the caller's callback and modifier.
            AppHelpers.createListState(
                    currencies = currency.topBar,
                    actionEmitter = currency.currencies,
                    state = ExecutionModeConfig.defaultState
            ).Content(
                    onAction = onAction,
                    modifier = modifier
            )
        }

        /**
         * Mirrors the x coordinate of the packed offset for the second layout direction.
         */
        @JvmStatic
        fun flipOffsetForDirection(offset: Long, layoutDirection: p3.m_2): Long {
            // Ordinal 0 returns the offset unchanged; ordinal 1 passes the negated high 32 bits,
            // for example -5 when they hold 5, together with 0, 2 and the original offset to the
            // helper.
            return when (layoutDirection.ordinal) {
                0 -> offset

                1 -> p3.j.a(-(offset shr 32).toInt(), 0, 2, offset)

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun checkRoundingNecessary(value: Boolean) {
            // Returns normally when value is true and throws ArithmeticException only when it is
            // false.
            if (!value) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        @JvmStatic
        fun requireNonNegative(name: String, value: Long) = require(value >= 0) {
            "$name ($value) must be >= 0"
        }

        /**
         * Makes [TextFieldView.editText] a password input with a clickable eye icon.
         */
        @JvmStatic
        fun setupPasswordToggle(textFieldView: TextFieldView) {
            // The run block yields Unit, so returning it just ends the function.
            return textFieldView.run {
                // Text input with the password variation
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                // Both drawables are created once per call and handed, with the edit text and the
                // view, to the click listener; the field starts with the closed-eye icon.
                val iconEyeClosed = Drawable(context, R.drawable.uikit_icon_eye_closed)
                val iconEye = Drawable(context, R.drawable.uikit_icon_eye)
                setTailIcon(iconEyeClosed)
                setTailIconClickListener(
                        TaskFunction(4, editText, textFieldView, iconEyeClosed, iconEye)
                )
            }
        }

        /**
         * convert autofill type to a [Array] of String type.
         */
        @JvmStatic
        fun ContentType.toAutofillTypeArray(): Array<String> {
            // The cast throws ClassCastException when the receiver is any ContentType other than
            // AutofillContentType.
            return (this as AutofillContentType).items.toTypedArray()
        }

        /**
         * The current stretch distance of the edge effect, or 0 below API 31.
         */
        @JvmStatic
        val EdgeEffect.edgeDistance: Float
            get() = when {
                // Below API 31 the getter returns 0f without calling the helper.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> z4.c_2.b(this)

                else -> 0f
            }

        /**
         * Pulls the [EdgeEffect] by [deltaDistance] at [displacement].
         *
         * On API <31 the edge effect is pulled directly and [deltaDistance] is returned.
         *
         * @return Amount consumed.
         */
        @JvmStatic
        fun EdgeEffect.pullEdgeDistance(deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and above the consumed amount is whatever the helper returns.
                return z4.c_2.c(this, deltaDistance, displacement)
            } else {
                z4.b_2.a(this, deltaDistance, displacement)
                // Below API 31 the whole delta is always reported as consumed, whatever the pull
                // did.
                return deltaDistance
            }
        }

        /**
         * return a new [OrdersFragment] instance with the given arguments.
         */
        @JvmStatic
        fun newOrdersFragment(
            symbol: String?,
            tickets: List<Long>?,
            tab: String?,
            isModifiable: Boolean,
            isTradeAccessible: Boolean,
            origin: Origin
        ): OrdersFragment = OrdersFragment().apply {
            // A null tickets list stays null instead of becoming an empty array; isModifiable is
            // stored under "navigation" and isTradeAccessible under "TRADE_BUTTON_AVAILABLE", so
            // renaming a key changes what the bundle carries.
            arguments = yr.t_2.y(
                "symbol" to symbol,
                "tab" to tab,
                "navigation" to isModifiable,
                "tickets" to tickets?.toLongArray(),
                "origin" to origin,
                "TRADE_BUTTON_AVAILABLE" to isTradeAccessible
            )
        }

        /**
         * Return the Icon based on volatility level.
         *
         * @param level volatility level
         * @return the Icon based on volatility level
         */
        @JvmStatic
        fun getVolatilityIcon(level: Int): Int = when (level) {
            // Only levels 1 to 3 get their own icon; 0, negatives and anything above 3, for
            // example 5, all fall to the level-0 icon.
            1 -> R.drawable.ic_volatility_1
            2 -> R.drawable.ic_volatility_2
            3 -> R.drawable.ic_volatility_3
            else -> R.drawable.ic_volatility_0
        }

        /**
         * Get the error message based on the error code.
         *
         * @param context context
         * @param error error code
         * @return error message
         */
        @JvmStatic
        fun getBiometricErrorMessage(context: Context?, error: Int): String {
            // A null context returns an empty string and skips the unknown-code logging below.
            if (context == null) {
                return ""
            }
            // Biometric prompt error codes
            return when (error) {
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                // Codes 7 and 9 share the lockout message.
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    // An unlisted code such as 5 is passed with the "BiometricUtils" tag to the
                    // helper before the default message is returned.
                    io.sentry.android.core.o0_2.c("BiometricUtils", "Unknown error code: $error")
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        @JvmStatic
        fun toMinutes(resolution: Period): Int {
            // The when has no else, so it covers every Period constant; adding a constant stops
            // this from compiling until it gets a branch.
            return when (resolution) {
                Period.ONE_MINUTE -> 1
                Period.FIVE_MINUTES -> 5
                Period.THIRTY_MINUTES -> 30
                Period.FOUR_HOURS -> 240
                // One day is 24 * 60 = 1440 minutes, six times the 240 of FOUR_HOURS.
                Period.ONE_DAY -> 24 * 60
            }
        }

        /**
         * Loads flag icon into the given ImageView
         * @param imageView - target view
         * @param imageLoader - image loader
         * @param code - country code
         * @param flag - url to the flag icon
         */
        @JvmStatic
        fun loadFlagIcon(imageView: ImageView, imageLoader: CoilImageLoader, code: String, flag: String) {
            when {
                // The "emu" and "hk" codes use bundled drawables and ignore the flag URL; every
                // other code loads from the URL.
                code == "emu" ->
                    com.appsflyer.internal.m_2.i(imageLoader, imageView, R.drawable.ic_flag_eu)

                code == "hk" ->
                    com.appsflyer.internal.m_2.i(imageLoader, imageView, R.drawable.ic_flag_hk)

                else ->
                    imageLoader.loadImage(
                            imageView, flag, SwitchFunction(20)
                    )
            }
            // The tag is set to the code in every branch, after loading has been started.
            imageView.tag = code.toString()
        }

        @JvmStatic
        fun isClassAvailable(
            clazz: String,
            logger: Logger2?
        ): Boolean = kotlin.runCatching {
            // Class.forName also initializes the class, so a failing static initializer ends up in
            // the else branch; runCatching catches any Throwable, including errors.
            Class.forName(clazz)
        }.onFailure {
            // Only a missing class is logged at debug level; link errors and other failures are
            // logged as errors, and a null logger skips all logging.
            when (it) {
                is ClassNotFoundException -> logger?.debug("Class not available:$clazz: $it")
                is UnsatisfiedLinkError -> logger?.error("Failed to load (UnsatisfiedLinkError) $clazz: $it")
                else -> logger?.error("Failed to initialize $clazz: $it")
            }
        }.getOrNull() != null
    }

    /**
     * Subclasses must give a text description of themselves.
     */
    abstract fun describe(): String

    /**
     * Subclasses must accept the bytes in the given buffer.
     */
    abstract fun consume(buffer: ByteBuffer)
}
