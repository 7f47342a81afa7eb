/*
 * Keeps at most one CheckView child of a LinearLayout checked, tracking the choice by view id in
 * checkedId, with -1 meaning none. An optional preset id is read from the
 * CheckGroup_uiKitCheckGroupSelected attribute and applied once inflation finishes. A pass-through
 * hierarchy listener gives each added CheckView an id and the inner CheckedChangeListener. That
 * listener, addView and check all uncheck the previous view under the ignoreCheckChanges guard,
 * then commit the new id through setCheckedId, which notifies the public listener. Accessibility
 * reports the group as a single-selection row or column of visible, labelled buttons.
 */
package com.miralio.android.uikit.widgets.checkview

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.miralio.android.uikit.R

class CheckGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Id of the checked CheckView, or -1 when none is checked; changed only through setCheckedId,
     * so every change reaches checkedChangeListener.
     */
    private var checkedId = -1
    private var initialCheckedId = -1
    /**
     * Installed as the real hierarchy listener in init; outside listeners are stored inside it as
     * a delegate.
     */
    private var passThroughListener: CheckGroup.PassThroughHierarchyChangeListener? = PassThroughHierarchyChangeListener()
    private var checkedChangeListener: CheckGroup.OnCheckedChangeListener? = null
    /**
     * Set while the group itself toggles children, so the resulting child callbacks return early
     * instead of re-entering the selection logic.
     */
    private var ignoreCheckChanges = false
    private var childCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = CheckedChangeListener()

    /**
     * Declared after all fields, because it passes passThroughListener to the superclass and that
     * field must already hold its value.
     */
    init {
        super.setOnHierarchyChangeListener(passThroughListener)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckGroup,
            defStyleAttr,
            0
        ).also { a ->
            val value = a.getInt(R.styleable.CheckGroup_uiKitCheckGroupSelected, -1)
            // A missing attribute yields -1, which leaves the group with nothing checked.
            if (value != -1) {
                checkedId = value
                initialCheckedId = value
            }
            a.recycle()
        }
    }

    /**
     * A CheckView that arrives already checked takes over the selection, unchecking the previous
     * one, and the listener is notified before the child is attached.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CheckView) {
            val button: CheckView = child
            if (button.isChecked) {
                if (button.id == -1) {
                    button.setId(View.generateViewId())
                }
                // Without the guard, unchecking the previous view would make its callback reset
                // checkedId to -1 and notify an extra time.
                ignoreCheckChanges = true
                if (this.checkedId != -1) {
                    this.setViewChecked(this.checkedId, false)
                }
                ignoreCheckChanges = false
                this.setCheckedId(button.id)
            }
        }
        super.addView(child, index, params)
    }

    fun clearCheck() {
        check(-1)
    }

    /**
     * Example: with 5 checked, check(7) unchecks 5, checks 7, then sets checkedId to 7 and
     * notifies once; check(5) does nothing.
     */
    fun check(@IdRes id: Int) {
        // An id of -1 always passes, so clearCheck notifies with -1 even when nothing was checked.
        if (id == -1 || id != checkedId) {
            ignoreCheckChanges = true
            if (checkedId != -1) {
                setViewChecked(checkedId, false)
            }
            if (id != -1) {
                setViewChecked(id, true)
            }
            ignoreCheckChanges = false
            setCheckedId(id)
        }
    }

    /**
     * Children exist only after inflation, so the id preset from the attribute is applied to its
     * view here, and the listener is notified.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()

        if (this.checkedId != -1) {
            ignoreCheckChanges = true
            setViewChecked(checkedId, true)
            ignoreCheckChanges = false
            setCheckedId(checkedId)
        }
    }

    /**
     * Routes the caller's listener through the pass-through one, so CheckView children still get
     * their ids and check listeners.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        passThroughListener?.setDelegate(listener)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Only this class's LayoutParams are accepted; others are converted by the framework.
     */
    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    public override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Horizontal groups report one row with a column per counted button, vertical groups one
     * column with a row per counted button.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (orientation == HORIZONTAL)
            info.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    1,
                    this.visibleChildWithTextCount,
                    false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
                )
            )
        else
            info.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    this.visibleChildWithTextCount,
                    1, false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
                )
            )
    }

    /**
     * Counts direct CheckView children that are VISIBLE and have non-empty text; hidden or
     * unlabelled ones are left out.
     */
    private val visibleChildWithTextCount: Int
        get() {
            var result = 0
            for (i in 0 until childCount) {
                if (getChildAt(i) is CheckView && isButtonVisibleWithText(getChildAt(i) as CheckView)) {
                    result++
                }
            }
            return result
        }

    private fun isButtonVisibleWithText(button: CheckView): Boolean {
        return button.visibility == VISIBLE && !TextUtils.isEmpty(button.text)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return CheckGroup::class.java.name
    }

    @get:IdRes
    val checkedCheckViewId: Int
        get() = checkedId

    fun setOnCheckedChangeListener(listener: CheckGroup.OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    private fun setCheckedId(@IdRes id: Int) {
        checkedId = id
        checkedChangeListener?.onCheckedChanged(this, id)
    }

    /**
     * findViewById searches this group's subtree; an id that matches nothing or a view that is not
     * a CheckView is ignored.
     */
    private fun setViewChecked(@IdRes viewId: Int, checked: Boolean) {
        val view = findViewById<View?>(viewId)
        if (view != null && view is CheckView) {
            view.setChecked(checked)
        }
    }

    /**
     * Position counts only earlier visible, labelled CheckViews, and the child itself need not be
     * visible. Example: [A labelled, B gone, C] gives C the index 1. Non-CheckViews and views not
     * directly in this group give -1.
     */
    fun getIndexWithinVisibleButtons(child: View?): Int {
        if (child !is CheckView) {
            return -1
        }
        var index = 0
        for (i in 0 until childCount) {
            val currentChild = getChildAt(i)
            if (currentChild is CheckView) {
                if (currentChild === child) {
                    return index
                }
                if (isButtonVisibleWithText(currentChild)) {
                    index++
                }
            }
        }
        return -1
    }

    inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        @JvmField
        var delegate: OnHierarchyChangeListener? = null

        fun setDelegate(delegate: OnHierarchyChangeListener?) {
            this.delegate = delegate
        }

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@CheckGroup) {
                if (child is CheckView) {
                    var id = child.id
                    // A generated id lets checkedId and findViewById refer to this child.
                    if (id == -1) {
                        id = View.generateViewId()
                        child.setId(id)
                    }
                    child.setOnCheckedChangeListener(childCheckedChangeListener)
                }
            }
            delegate?.onChildViewAdded(parent, child)
        }

        /**
         * Detaching the listener stops a removed view from driving the selection; checkedId is
         * left unchanged even if the removed view held it.
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@CheckGroup && child is CheckView) {
                child.setOnCheckedChangeListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }
    }

    class LayoutParams : LinearLayout.LayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(w: Int, h: Int) : super(w, h)

        constructor(w: Int, h: Int, initWeight: Float) : super(w, h, initWeight)

        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(source: MarginLayoutParams?) : super(source)

        /**
         * A missing layout_width or layout_height falls back to WRAP_CONTENT instead of being
         * required.
         */
        public override fun setBaseAttributes(
            a: TypedArray,
            widthAttr: Int, heightAttr: Int
        ) {
            width = if (a.hasValue(widthAttr)) a.getLayoutDimension(
                widthAttr,
                "layout_width"
            ) else WRAP_CONTENT
            height = if (a.hasValue(heightAttr)) a.getLayoutDimension(
                heightAttr,
                "layout_height"
            ) else WRAP_CONTENT
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: CheckGroup?, @IdRes checkedId: Int)
    }

    inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        /**
         * Unchecking the checked button clears checkedId. Otherwise the button that fired becomes
         * checkedId after the previous one is unchecked under the guard.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Changes made by the group itself while it unchecks the previous view are ignored
            // here.
            if (ignoreCheckChanges) {
                return
            }
            if (!isChecked) {
                if (buttonView.id == checkedId) {
                    setCheckedId(-1)
                }
                return
            }
            // The guard keeps the previous view's unchecked callback from clearing checkedId
            // before the new id is stored.
            ignoreCheckChanges = true
            if (checkedCheckViewId != -1) {
                setViewChecked(checkedCheckViewId, false)
            }
            ignoreCheckChanges = false
            setCheckedId(buttonView.id)
        }
    }
}
