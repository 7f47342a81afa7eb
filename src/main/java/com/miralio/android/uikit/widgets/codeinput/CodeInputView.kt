/*
 * Shows a row of symbol cells for entering a numeric code, taking input from the soft keyboard and
 * from hardware keys and keeping the cells in step with the typed code. Code, state and style
 * changes all end in updateSymbolViews, which rewrites each cell's symbol and highlight from
 * enteredCode and state. A new style rebuilds every cell, because the cell count and look come
 * from the style. appendSymbol, removeLastSymbol and setCode all go through setEnteredCode, which
 * enforces the length limit and notifies the change listener.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.core.view.children
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.showKeyboard

/**
 * Custom view for inputting code
 *
 * Xml attributes:
 *
 * <pre>
 * Attrs.uiKitCodeLength
 * Attrs.uiKitShowCursor
 * </pre>
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Cell count for the default style, used when XML gives no length.
         */
        internal const val DEFAULT_CODE_LENGTH = 4
    }

    /**
     * State of the view
     */
    sealed interface State {
        object Content : State
        object Error : State
    }

    /**
     * A data class, so the style setter compares styles by value and skips the rebuild when
     * nothing changed.
     */
    internal data class Style(val codeLength: Int, val symbolViewStyle: CodeInputSymbolView.Style)

    /**
     * Starts empty; its length is also the index of the active cell, and setEnteredCode rejects
     * values longer than codeLength.
     */
    private var enteredCode: InputCode = InputCode("")

    /**
     * Holds a single listener, so a later setOnChangedListener replaces it; it receives the raw
     * code string after each real change.
     */
    private var onChangedListener: ((code: String) -> Unit)? = null

    private var onEnterPressedListener: (() -> Unit)? = null

    /**
     * State of the view
     */
    var state: State = State.Content
        set(value) {
            // Assigning the current state does nothing, so cells are not redrawn needlessly.
            if (field == value) return
            field = value
            updateSymbolViews()
        }

    /**
     * Style of the view
     */
    internal var style: Style = CodeInputViewStyleUtils.`default`
        set(value) {
            // Assigning an equal style keeps the existing child views. Any other style removes
            // them all, and the setter recreates them.
            if (field == value) return
            field = value
            removeAllViews()
            addSymbolViews()
            updateSymbolViews()
        }

    /**
     * Runs after the property initializers, so style already holds the default here, and assigning
     * an equal default below hits the setter's early return.
     */
    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        @SuppressLint("UseCompatLoadingForDrawables")
        dividerDrawable = Drawable(context, R.drawable.uikit_code_input_divider)
        showDividers = SHOW_DIVIDER_MIDDLE

        // Without attributes this is the default style, equal to the initial value, so no cells
        // are created by the setter in that case.
        style = when (attrs) {
            null -> CodeInputViewStyleUtils.`default`
            else -> CodeInputViewStyleUtils.getFromAttributes(attrs, context)
        }

        // Symbol views are added here only when assigning the style did not already add them.
        if (childCount == 0) addSymbolViews()
        updateSymbolViews()
    }

    internal fun appendSymbol(symbol: Char) {
        // Symbols beyond the last cell are dropped silently, while setCode throws for an overlong
        // code.
        if (isCodeIncomplete()) {
            setEnteredCode(enteredCode.append(symbol))
        }
    }

    /**
     * In Error state every cell except the active one shows Error; in Content state they show
     * NotActive.
     */
    private fun symbolStateAt(position: Int): CodeInputSymbolView.SymbolState {
        return when (state) {
            State.Content -> resolveSymbolStateAt(
                position,
                CodeInputSymbolView.SymbolState.NotActive
            )
            State.Error -> resolveSymbolStateAt(position, CodeInputSymbolView.SymbolState.Error)
        }
    }

    private fun resolveSymbolState(
        isSelected: Boolean,
        notActiveState: CodeInputSymbolView.SymbolState
    ): CodeInputSymbolView.SymbolState {
        return when {
            isSelected -> CodeInputSymbolView.SymbolState.Active
            else -> notActiveState
        }
    }

    private fun resolveSymbolStateAt(
        position: Int,
        notActiveState: CodeInputSymbolView.SymbolState
    ): CodeInputSymbolView.SymbolState {
        // The cell just after the last entered symbol is active: with code "12" and four cells,
        // cell 2 is Active and cells 0, 1 and 3 use notActiveState; once all four symbols are in,
        // no index equals 4, so no cell is active.
        return resolveSymbolState(enteredCode.length == position, notActiveState)
    }

    private fun createSymbolView(): CodeInputSymbolView {
        return CodeInputSymbolView(
            context,
            style.symbolViewStyle
        )
    }

    private fun addSymbolViews() {
        // One cell per code position; called only when the layout holds no cells, on first init or
        // after removeAllViews.
        for (i in 0 until codeLength) {
            addView(createSymbolView())
        }
    }

    private fun hasEnteredCode(): Boolean {
        return !enteredCode.isEmpty()
    }

    private fun getSymbolSubviews(): Sequence<CodeInputSymbolView> {
        return children.filterIsInstance<CodeInputSymbolView>()
    }

    private fun isCodeIncomplete(): Boolean {
        return enteredCode.length < codeLength
    }

    internal fun removeLastSymbol() {
        // With an empty code nothing happens and the listener is not called.
        if (hasEnteredCode()) {
            setEnteredCode(enteredCode.removeLastSymbol())
        }
    }

    private fun updateSymbolViews() {
        val symbols: String = getSymbolSubviews()
            .mapNotNull { it.state.symbol }
            .joinToString(separator = "")

        // Cells past the end of the code get a null symbol, so shorter codes leave trailing cells
        // blank.
        getSymbolSubviews().forEachIndexed { index: Int, codeView: CodeInputSymbolView ->
            codeView.state = CodeInputSymbolView.State(
                symbol = enteredCode.getSymbolAtOrNull(index),
                symbolState = symbolStateAt(index)
            )
        }
    }

    private fun setEnteredCode(value: InputCode) {
        // Throws IllegalArgumentException for a too-long code, for example setCode("12345") with
        // four cells.
        require(value.length <= codeLength) { "enteredCode=$value is longer than $codeLength" }

        // Equal codes return early, so the listener fires only on real changes.
        if (enteredCode == value) return
        enteredCode = value
        // The listener runs before the cells are redrawn, so during the call the cells still show
        // the previous code.
        onChangedListener?.invoke(value.value)
        updateSymbolViews()
    }

    override fun onCheckIsTextEditor(): Boolean {
        // Tells the framework this view accepts text, so the soft keyboard can connect to it
        // through onCreateInputConnection.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Installed on every attach; the key listener gets three callbacks that append a symbol,
        // remove the last one, and forward enter to onEnterPressedListener.
        setOnKeyListener(
            CodeInputKeyEventListener(
                { appendSymbol(it) },
                { removeLastSymbol() },
                { onEnterPressedListener?.invoke() }
            )
        )
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Asks the keyboard for numeric input with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE

        return CodeInputConnectionWrapper(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch is consumed only when the view actually gains focus; otherwise default
        // handling applies.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus()) {
            // Shows the keyboard for input
            this.showKeyboard()

            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Sets entered code
     *
     * @param code code to set as the entered code
     */
    fun setCode(code: String) {
        // Replaces the whole code at once; throws if it is longer than codeLength and notifies the
        // listener only when it differs.
        setEnteredCode(InputCode(code))
    }

    /**
     * Raised when the entered code is changed
     *
     */
    fun setOnChangedListener(onChanged: (code: String) -> Unit) {
        onChangedListener = onChanged
    }

    fun setOnEnterPressed(onEnterPressed: () -> Unit) {
        onEnterPressedListener = onEnterPressed
    }
}
