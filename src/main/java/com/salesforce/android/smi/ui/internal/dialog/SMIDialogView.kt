/*
 * A zero-size view whose visibility drives a separate dialog. Setting it to VISIBLE shows the
 * dialog, and any other value dismisses it. Construction reads a required style and layout from
 * attributes. It inflates that layout with data binding and wraps it in a non-cancelable dialog.
 * bindingData feeds that binding, and detaching the view dismisses the dialog.
 */
package com.salesforce.android.smi.ui.internal.dialog

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.salesforce.android.smi.ui.R

/**
 * An invisible view capable of displaying a dialog built from a styled layout
 */
class SMIDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs) {

    private lateinit var dialog: Dialog
    private lateinit var binding: ViewDataBinding
    /**
     * A non-null pair writes the config and view model into the binding. A null value is stored
     * but leaves the binding's earlier variables in place.
     */
    var bindingData: Pair<DialogConfig, DialogViewModel>? = null
        set(value) {
            field = value
            value?.let {
                binding.setVariable(BR.dialogConfig, it.first)
                binding.setVariable(BR.viewModel, it.second)
            }
        }
    /**
     * The last visibility requested. It starts as GONE, so the dialog stays hidden until
     * setVisibility(VISIBLE) is called.
     */
    private var dialogVisibility: Int = GONE

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SMIDialogView,
            defStyleAttr,
            0
        ).run {
            val dialogStyle = getResourceId(R.styleable.SMIDialogView_smi_dialog_style, EMPTY_RESOURCE)
            // Both attributes must be set, or construction throws IllegalArgumentException.
            require(dialogStyle != EMPTY_RESOURCE) { "Dialog style must be defined" }

            val dialogLayout = getResourceId(R.styleable.SMIDialogView_smi_dialog_layout, EMPTY_RESOURCE)
            require(dialogLayout != EMPTY_RESOURCE) { "Dialog layout must be defined" }

            setupDialog(context, dialogLayout, dialogStyle)

            recycle()
        }
    }

    private fun setupDialog(context: Context, @LayoutRes dialogLayout: Int, @StyleRes dialogStyle: Int) {
        // Create container
        val container = FrameLayout(context)

        // Set up databinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), dialogLayout, container, true
        )

        // Create the dialog
        dialog = Dialog(context, dialogStyle).apply {
            setContentView(container)
            // Back presses and outside touches cannot close the dialog, so only a visibility
            // change or a detach dismisses it.
            setCancelable(false)
        }
    }

    private fun setDialogVisibility(value: Int) {
        dialogVisibility = value
        if (dialogVisibility == VISIBLE) dialog.show() else dialog.dismiss()
    }

    /**
     * Reports the requested value rather than the View's own flag.
     */
    override fun getVisibility(): Int = dialogVisibility
    override fun setVisibility(visibility: Int) {
        setDialogVisibility(visibility)
    }

    override fun onDetachedFromWindow() {
        // Dismiss any showing dialog when the view is detached
        dialog.dismiss()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measures 0 by 0, so the view takes no space in its layout.
        setMeasuredDimension(0, 0)
    }

    companion object {
        /**
         * Default given to getResourceId, used to detect an attribute that is not set.
         */
        const val EMPTY_RESOURCE = -1
    }
}
