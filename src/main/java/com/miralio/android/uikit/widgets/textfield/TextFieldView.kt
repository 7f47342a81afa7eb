/*
 * Builds a labeled text input from an inflated binding: an EditText inside a bordered container,
 * plus an optional label, required marker, caption, character counter, and lead and tail slots
 * that each hold an icon or a text. The init block reads the XML attributes and passes each one
 * through the same public setters that callers use, so attribute and code configuration behave
 * alike. updateBoxBackground swaps the container background among three Background instances,
 * based on both state and isEnabled. Focus toggles the container's activated flag, which only the
 * default box reacts to. The counter is kept in sync by a TextWatcher that is attached only while
 * the counter is visible. Saved instance state pairs this view's state with the EditText's state
 * in a ParcelablePair.
 */
package com.miralio.android.uikit.widgets.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetTextFieldLayoutBinding
import com.miralio.android.uikit.utils.dpToPx
import app.security.ui.MultiUseHolder
import app.parcel.ParcelablePair
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.getColorByAttr as resolveThemeInt
import com.miralio.android.uikit.utils.setMargins as setMarginsOrKeep

public class TextFieldView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    /**
     * The layout is inflated with this view as its parent, so the container, slots and text views
     * referenced through binding live inside this ConstraintLayout.
     */
    private val binding: UikitWidgetTextFieldLayoutBinding =
        UikitWidgetTextFieldLayoutBinding.inflate(layoutInflater, this)

    /**
     * Caption and counter color: the error color applies only when the view is both enabled and in
     * state_error. Every other combination falls through to the secondary text color, because the
     * empty state set matches anything.
     */
    private val textColors: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled, R.attr.state_error),
            intArrayOf()
        ),
        intArrayOf(
            resolveThemeInt(R.attr.color_error_main),
            resolveThemeInt(R.attr.color_text_secondary)
        )
    )

    private val errorTint = ColorStateList.valueOf(
        resolveThemeInt(R.attr.color_error_main)
    )

    /**
     * Default box: the first list gives the ultralight active border color while enabled and
     * activated (focused, see init), and the outlined border color otherwise. The second list
     * gives the disabled background color while disabled, and transparent otherwise.
     */
    private val defaultBackground = Background(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                intArrayOf()
            ),
            intArrayOf(
                resolveThemeInt(R.attr.color_neutral_states_ultralight_active_border),
                resolveThemeInt(R.attr.color_other_outlined_border),
            )
        ),
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                resolveThemeInt(R.attr.color_action_disabled_background),
                Color.TRANSPARENT
            )
        ),
    )

    /**
     * The active and error boxes use one color regardless of view state, and pass null for the
     * second list.
     */
    private val activeBackground = Background(
        ColorStateList.valueOf(
            resolveThemeInt(R.attr.color_success_states_ultralight_active_border)
        ),
        null,
    )

    private val errorBackground = Background(
        ColorStateList.valueOf(
            resolveThemeInt(R.attr.color_error_states_ultralight_active_border)
        ),
        null,
    )

    /**
     * Each holder wraps one side container; lead and tail are configured independently, and
     * updateIconPadding inspects their views to pick margins.
     */
    private val leadSlot = MultiUseHolder(binding.leadContainer)
    private val tailSlot = MultiUseHolder(binding.tailContainer)
    private val listeners: MutableSet<Any> = linkedSetOf()

    /**
     * Attached only while the counter is shown (see setCounterEnabled); refreshes the count after
     * every edit.
     */
    private val counterWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            updateCounter()
        }
    }
    /**
     * Returns early when the EditText already uses the requested type.
     */
    public var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            if(binding.editText.inputType == value) return
            binding.editText.inputType = value
            field = value
        }

    /**
     * A null caption hides the caption view (GONE, so it takes no space); an empty string still
     * shows it.
     */
    public var caption: CharSequence?
        get() = binding.caption.text
        set(value) {
            binding.caption.text = value
            binding.caption.isVisible = value != null
        }

    public val editText: EditText
        get() = binding.editText

    public var hint: CharSequence?
        get() = binding.editText.hint
        set(value) {
            binding.editText.hint = value
        }

    public var label: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
            binding.label.isVisible = value != null
        }

    /**
     * Reads the first LengthFilter on the EditText, or 1024 when none is installed. The setter
     * caps the value at 1024, so 5000 becomes 1024 and 200 stays 200, and it keeps every other
     * filter in place.
     */
    public var maxLength: Int
        get() = binding.editText.filters
            .filterIsInstance<InputFilter.LengthFilter>()
            .firstOrNull()?.max ?: 1024
        set(maxLength) {
            val editText = binding.editText
            val validMaxLength = minOf(maxLength, 1024)
            val index = editText.filters.indexOfFirst { it is InputFilter.LengthFilter }
            when (index) {
                -1 -> {
                    // Append a new length filter to the existing ones
                    val newFilters = editText.filters.copyOf(editText.filters.size + 1)
                    newFilters[newFilters.lastIndex] = InputFilter.LengthFilter(validMaxLength)
                    editText.filters = newFilters
                }

                else -> with(editText.filters[index] as InputFilter.LengthFilter) {
                    // Nothing to do when the installed filter already has this limit.
                    if (max == validMaxLength) return@with
                    editText.filters[index] = InputFilter.LengthFilter(validMaxLength)
                    // Writing the array back goes through setFilters, so the EditText applies the
                    // replaced filter.
                    editText.filters = editText.filters
                }
            }
            // Refreshes the visible counter so it shows the new maximum, e.g. 12/200 after setting
            // 200.
            if (binding.counter.isVisible) updateCounter()
        }

    public fun setRequired(value: Boolean) {
        binding.required.isVisible = value
    }

    /**
     * Falls back to an empty string if the EditText reports null text.
     */
    public var text: CharSequence
        get() = binding.editText.text ?: ""
        set(value) {
            binding.editText.setText(value)
        }

    /**
     * Returns early when visibility already matches, which also keeps the watcher from being added
     * twice. The counter text is refreshed before the watcher is attached, so it shows the current
     * length immediately.
     */
    public fun setCounterEnabled(value: Boolean) {
        if (value == binding.counter.isVisible) return
        val view = binding.counter
        val editText = binding.editText
        view.isVisible = value
        updateCounter()
        when (value) {
            true -> editText.addTextChangedListener(counterWatcher)
            else -> editText.removeTextChangedListener(counterWatcher)
        }
    }
    /**
     * A real change swaps the container background and caption color; assigning the current value
     * does nothing.
     */
    public var state: State = State.DEFAULT
        set(value) {
            if (field == value) return
            field = value
            updateBoxBackground()
        }

    /**
     * A null icon clears the whole lead container, including any text placed there; margins are
     * then recomputed.
     */
    public fun setLeadIcon(icon: Drawable?) {
        if (icon != null) leadSlot.setIcon(icon)
        else leadSlot.container.removeAllViews()
        updateIconPadding()
    }

    /**
     * The tint is stored on the holder and also applied to the current icon view, if there is one.
     */
    public fun setLeadIconTint(tint: ColorStateList?) {
        leadSlot.iconTint = tint
        leadSlot.iconView?.imageTintList = tint
    }

    /**
     * A null text clears the whole lead container, including any icon placed there.
     */
    public fun setLeadText(text: CharSequence?) {
        if (text != null) leadSlot.setText(text)
        else leadSlot.container.removeAllViews()
        updateIconPadding()
    }

    /**
     * The callback is stored on the holder and wired to the existing icon view; null removes the
     * click listener.
     */
    public fun setLeadIconClickListener(onIconClick: (() -> Unit)?) {
        leadSlot.onIconClick = onIconClick
        leadSlot.iconView?.setOnClickListener(
            if (onIconClick != null) View.OnClickListener { onIconClick() } else null
        )
    }

    /**
     * Same as setLeadIcon, for the tail container.
     */
    public fun setTailIcon(icon: Drawable?) {
        if (icon != null) tailSlot.setIcon(icon)
        else tailSlot.container.removeAllViews()
        updateIconPadding()
    }

    public fun setTailIconClickListener(onIconClick: (() -> Unit)?) {
        tailSlot.onIconClick = onIconClick
        tailSlot.iconView?.setOnClickListener(
            if (onIconClick != null) View.OnClickListener { onIconClick() } else null
        )
    }

    public fun setTailIconTint(tint: ColorStateList?) {
        tailSlot.iconTint = tint
        tailSlot.iconView?.imageTintList = tint
    }

    public fun setTailText(text: CharSequence?) {
        if (text != null) tailSlot.setText(text)
        else tailSlot.container.removeAllViews()
        updateIconPadding()
    }

    // Adjusts the lead/tail container margins depending on whether an icon or a text is attached
    private fun updateIconPadding() {
        // Icon wins over text because it is checked first. A view counts as present only while it
        // has a parent, so views dropped by removeAllViews are ignored. Lead margins: an icon
        // gives 4dp start and 0 end, a text gives 12dp start and 8dp end, and an empty slot gives
        // 12dp start.
        when {
            leadSlot.iconView?.parent != null -> {
                binding.leadContainer.setMarginsOrKeep(
                    start = dpToPx(4),
                    end = 0
                )
            }

            leadSlot.textView?.parent != null -> {
                binding.leadContainer.setMarginsOrKeep(
                    start = dpToPx(12),
                    end = dpToPx(8)
                )
            }

            else -> {
                binding.leadContainer.setMarginsOrKeep(
                    start = dpToPx(12),
                    end = 0
                )
            }
        }

        when {
            // The tail mirrors the lead: an icon gives 4dp end, a text gives 8dp start and 12dp
            // end, and an empty slot gives 12dp end.
            tailSlot.iconView?.parent != null -> {
                binding.tailContainer.setMarginsOrKeep(
                    start = 0,
                    end = dpToPx(4)
                )
            }

            tailSlot.textView?.parent != null -> {
                binding.tailContainer.setMarginsOrKeep(
                    start = dpToPx(8),
                    end = dpToPx(12)
                )
            }

            else -> {
                binding.tailContainer.setMarginsOrKeep(
                    start = 0,
                    end = dpToPx(12)
                )
            }
        }
    }


    /**
     * Colors and the default box are set first; XML attributes are applied afterwards through the
     * public setters.
     */
    init {
        binding.caption.setTextColor(textColors)
        binding.counter.setTextColor(textColors)
        binding.editText.setHintTextColor(
            ColorStateList.valueOf(
                resolveThemeInt(R.attr.color_text_disabled)
            )
        )
        binding.editTextContainer.background = defaultBackground
        // The activated state highlights the container's stroke while focused
        binding
            .editText
            .setOnFocusChangeListener { _, hasFocus ->
                binding.editTextContainer.isActivated = hasFocus
            }

        // The typed array is recycled at the end of this block, after every attribute has been
        // read.
        context.obtainStyledAttributes(
            set,
            R.styleable.TextFieldView,
            0,
            0
        ).also {
            it.getString(R.styleable.TextFieldView_android_hint)?.let { value ->
                hint = value
            }
            it.getString(R.styleable.TextFieldView_android_text)?.let { value ->
                text = value
            }
            // Defaults to 1024; larger XML values are capped to 1024 by the setter. This runs
            // before the counter is enabled, so the first counter text already uses the XML limit.
            maxLength = it.getInt(R.styleable.TextFieldView_android_maxLength, 1024)
            label = it.getString(R.styleable.TextFieldView_input_label)
            setRequired(it.getBoolean(R.styleable.TextFieldView_input_required, false))
            caption = it.getString(R.styleable.TextFieldView_input_caption)
            // The hint and text attributes were applied above, so the counter starts from the
            // initial text's length.
            setCounterEnabled(it.getBoolean(R.styleable.TextFieldView_input_counter, false))
            val leadIcon = it.getDrawable(R.styleable.TextFieldView_input_leadIcon)
            if (leadIcon != null) {
                setLeadIcon(leadIcon)
            }
            // Applied after any icon is set, so the tint reaches the new icon view; with no XML
            // tint, the secondary text color is used.
            val colorStateList = it.getColorStateList(R.styleable.TextFieldView_input_leadIconTint)
            setLeadIconTint(
                colorStateList ?: ColorStateList.valueOf(
                    resolveThemeInt(R.attr.color_text_secondary)
                )
            )
            val leadText = it.getString(R.styleable.TextFieldView_input_leadText)
            if (leadText != null) {
                setLeadText(leadText)
            }

            val tailIcon = it.getDrawable(R.styleable.TextFieldView_input_tailIcon)
            if (tailIcon != null) {
                setTailIcon(tailIcon)
            }
            // Same fallback as the lead tint: the secondary text color when no tail tint is given.
            val tailIconTint = it.getColorStateList(R.styleable.TextFieldView_input_tailIconTint)
            setTailIconTint(
                tailIconTint ?: ColorStateList.valueOf(
                    resolveThemeInt(R.attr.color_text_secondary)
                )
            )
            val tailText = it.getString(R.styleable.TextFieldView_input_tailText)
            if (tailText != null) {
                setTailText(tailText)
            }
            // The attribute is used as an index into State entries; a value outside that
            // range throws.
            this.state = State.values()[
                it.getInt(
                    R.styleable.TextFieldView_input_state,
                    0
                )
            ]
            this.inputType = it.getInt(
                R.styleable.TextFieldView_android_inputType,
                InputType.TYPE_CLASS_TEXT
            )
            it.recycle()
        }
    }

    /**
     * Shows length over limit; for example, 12 characters with a limit of 200 gives 12/200.
     * maxLength is re-read from the filters on each call.
     */
    private fun updateCounter() {
        binding.counter.text = "${editText.length()}/$maxLength"
    }

    private fun updateBoxBackground() {

        // The elvis binds to the null branch, so a disabled view always renders as DEFAULT. The
        // state field keeps its value, so setEnabled(true) restores that state's look.
        when (if (isEnabled) state else null ?: State.DEFAULT) {
            State.DEFAULT -> {
                binding.editTextContainer.background = defaultBackground
                binding.caption.setTextColor(textColors)
            }

            State.ACTIVE -> {
                binding.editTextContainer.background = activeBackground
                binding.caption.setTextColor(textColors)
            }

            State.ERROR -> {
                binding.editTextContainer.background = errorBackground
                binding.caption.setTextColor(errorTint)
            }
        }
    }

    /**
     * Unpacks the pair written by onSaveInstanceState: the first half goes to the parent and the
     * second to the EditText. Any other Parcelable is passed to the parent unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) =
        if (state is ParcelablePair) {
            super.onRestoreInstanceState(state.first)
            editText.onRestoreInstanceState(state.second)
        } else {
            super.onRestoreInstanceState(state)
        }

    /**
     * Bundles the parent's state with the EditText's own saved state so both are restored
     * together.
     */
    override fun onSaveInstanceState(): Parcelable {
        return ParcelablePair(
            super.onSaveInstanceState(),
            editText.onSaveInstanceState()
        )
    }

    /**
     * Propagates the enabled flag to every descendant, not only direct children, then redraws the
     * box so a disabled field shows the default look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnabled(this, enabled)
        updateBoxBackground()
    }

    /**
     * Ordinal order matters: the input_state attribute selects by index, so 0 is DEFAULT, 1 is
     * ACTIVE and 2 is ERROR.
     */
    public enum class State {
        DEFAULT,
        ACTIVE,
        ERROR
    }

    public companion object {
        public const val ZERO_INDEX: Int = 0

        /**
         * Depth-first walk that sets enabled on each child and recurses into nested ViewGroups;
         * the parent itself is left to the caller.
         */
        private fun setChildrenEnabled(parent: ViewGroup, enabled: Boolean) {
            for (index in ZERO_INDEX until parent.childCount) {
                val child = parent.getChildAt(index)
                child.isEnabled = enabled
                if (child is ViewGroup) {
                    setChildrenEnabled(child, enabled)
                }
            }
        }
    }
}
