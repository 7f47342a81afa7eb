/*
 * Shows a passcode keypad of ten text keys, a left text button and a right image button, and
 * forwards their taps to listeners that the owner sets. The init block inflates the layout into
 * this view, looks up each child by id and wraps them in a binding. It then wires each child's
 * click handler once, and that handler reads whichever listener field is set at tap time. Because
 * of that, the setters can be called in any order and at any time, and a null listener makes the
 * matching tap do nothing.
 */
package com.miralio.features.passcode.impl.presentation.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.miralio.features.passcode.impl.databinding.PasscodeWidgetKeyboardBinding as KeyboardBinding

class KeyboardView(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs, 0) {

    /**
     * Binding built by hand in init from the looked-up children, so every key reference is
     * non-null once construction finishes.
     */
    private val views: KeyboardBinding

    private var leftKeyClickListener: (() -> Unit)? = null
    private var rightKeyClickListener: (() -> Unit)? = null
    private var rightKeyLongClickListener: (() -> Unit)? = null
    /**
     * Receives the tapped key's label text, so what a key reports is whatever text that key shows.
     */
    private var numKeyClickListener: ((String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(2131558923, this)

        // Fails the same way a view binding does when the layout lacks a view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each lookup throws during construction if the inflated layout lacks that child, so a
        // layout mismatch fails at once instead of as a later null.
        val leftButton = ViewBindings.findChildViewById<TextView>(this, 2131362558) ?: missingView(2131362558)
        val numKey1 = ViewBindings.findChildViewById<TextView>(this, 2131362827) ?: missingView(2131362827)
        val numKey2 = ViewBindings.findChildViewById<TextView>(this, 2131362828) ?: missingView(2131362828)
        val numKey3 = ViewBindings.findChildViewById<TextView>(this, 2131362829) ?: missingView(2131362829)
        val numKey4 = ViewBindings.findChildViewById<TextView>(this, 2131362830) ?: missingView(2131362830)
        val numKey5 = ViewBindings.findChildViewById<TextView>(this, 2131362831) ?: missingView(2131362831)
        val numKey6 = ViewBindings.findChildViewById<TextView>(this, 2131362832) ?: missingView(2131362832)
        val numKey7 = ViewBindings.findChildViewById<TextView>(this, 2131362833) ?: missingView(2131362833)
        val numKey8 = ViewBindings.findChildViewById<TextView>(this, 2131362834) ?: missingView(2131362834)
        val numKey9 = ViewBindings.findChildViewById<TextView>(this, 2131362835) ?: missingView(2131362835)
        val numKey10 = ViewBindings.findChildViewById<TextView>(this, 2131362836) ?: missingView(2131362836)
        val rightButton = ViewBindings.findChildViewById<ImageView>(this, 2131363006) ?: missingView(2131363006)
        views = KeyboardBinding(
            this,
            leftButton,
            numKey1, numKey2, numKey3,
            numKey4, numKey5, numKey6,
            numKey7, numKey8, numKey9,
            numKey10, rightButton
        )

        listOf(
            numKey1, numKey2, numKey3,
            numKey4, numKey5, numKey6,
            numKey7, numKey8, numKey9,
            numKey10
        ).forEach { view ->
            view.setOnClickListener {
                // Reads the label at tap time, so changing a key's text later also changes what it
                // reports.
                numKeyClickListener?.invoke(view.text as String)
            }
        }

        views.leftButton.setOnClickListener { leftKeyClickListener?.invoke() }
        views.rightButton.setOnClickListener { rightKeyClickListener?.invoke() }
        // Returning true consumes the long press, so the right button's click listener does not
        // also fire when the finger lifts.
        views.rightButton.setOnLongClickListener { rightKeyLongClickListener?.invoke(); true }
    }

    // region configure

    fun setLeftKeyVisible(value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden key takes no layout space.
        views.leftButton.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setLeftKeyText(text: CharSequence) {
        views.leftButton.setText(text)
    }

    fun setLeftKeyText(resId: Int) {
        // Resolves the string resource and delegates to the CharSequence overload; an unknown id
        // throws from getString.
        resources.getString(resId).also(::setLeftKeyText)
    }

    fun setOnLeftKeyClickListener(listener: (() -> Unit)?) {
        leftKeyClickListener = listener
    }

    fun setOnNumKeyClickListener(listener: ((String) -> Unit)?) {
        numKeyClickListener = listener
    }

    fun setRightKeyVisible(value: Boolean) {
        views.rightButton.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setRightKeyPadding(px: Int) {
        // Applies the same padding on every side, in raw pixels rather than dp.
        views.rightButton.apply { setPadding(px, px, px, px) }
    }

    fun setOnRightKeyClickListener(listener: (() -> Unit)?) {
        rightKeyClickListener = listener
    }

    fun setOnRightKeyLongClickListener(listener: (() -> Unit)?) {
        rightKeyLongClickListener = listener
    }

    fun setRightKeyDrawable(drawable: Drawable) {
        views.rightButton.setImageDrawable(drawable)
    }

    fun setRightKeyDrawable(@DrawableRes resId: Int) {
        views.rightButton.setImageResource(resId)
    }

    // endregion

}
