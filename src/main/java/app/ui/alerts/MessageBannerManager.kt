/*
 * Shows messages in a vertical LinearLayout pinned to the bottom of the top window's root
 * FrameLayout, creating that layout on first use. showMessage picks the visible dialog's window or
 * else the activity window. layoutMessageView sets the bottom padding from the largest registered
 * tag priority, then hands the message on through a runnable posted to the layout.
 */
package app.ui.alerts

import android.animation.LayoutTransition
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.miralio.android.pa.R
import app.activity2.ActivityTracker
import app.dispatch11.DispatchRunnable
import app.theme5.resolveColorAttr
import app.crypto2.FragmentUtils
import app.viewutils.dpToPx
import java.util.LinkedHashMap

class MessageBannerManager(val currentActivityProvider: ActivityTracker) : MessagesOverlay {
    /**
     * Maps each tag to a pixel offset; the largest value is added to the bottom padding. Setting
     * the same tag again replaces its value.
     */
    val tagPriorities = LinkedHashMap<String, Int>()

    fun setTagPriority(i: Int, tag: String) {
        tagPriorities[tag] = i
    }

    fun showMessage(messageItem: Message2) {
        val activity = currentActivityProvider.currentActivity()
        if (activity !is FragmentActivity) {
            return
        }
        var view: View? = null
        // A visible dialog's decor view is preferred, so messages land in the dialog's window.
        val decorView = FragmentUtils.findVisibleDialog(activity.getSupportFragmentManager())?.dialog?.window?.decorView
        if (decorView != null) {
            view = decorView
        } else {
            val window = activity.getWindow()
            view = window?.decorView
        }
        // Nothing is shown when color_miralio_main resolves to 0 in the view's context.
        if (view != null && view.context.resolveColorAttr(R.attr.color_miralio_main) != 0) {
            layoutMessageView(view, messageItem)
        }
    }

    fun layoutMessageView(view: View, message: Message2) {
        val rootView = view.rootView
        // A root that is a FragmentContainerView, or is not a FrameLayout, ends the call without
        // showing anything.
        val mainLayout = (if (rootView is FragmentContainerView) null else rootView) as? FrameLayout
            ?: return
        val messagesLayout =
            mainLayout.findViewById<View>(R.id.messages_layout) as LinearLayout?
                ?: createMessagesLayout(mainLayout)

        // Example: if dpToPx(12) gives 24, the largest priority is 40, the root is 1000 tall and
        // its first child 900, the bottom padding is 24 + 40 + 100 = 164.
        val spacing = messagesLayout.dpToPx(12)
        var height = spacing + (tagPriorities.values.maxOrNull() ?: 0)
        val contentView = mainLayout.getChildAt(0)
        // Adds the height of root space not covered by the first child, so banners sit above that
        // area.
        height += (mainLayout.height - contentView.height)
        messagesLayout.setPadding(
            messagesLayout.paddingLeft,
            messagesLayout.paddingTop,
            messagesLayout.paddingRight,
            height
        )
        // Posting runs the hand-off on the view's thread after the current pass, once the new
        // padding is set.
        messagesLayout.post(DispatchRunnable(this, messagesLayout, message))
    }

    /**
     * The id lets later calls find and reuse this layout. LayoutTransition animates additions and
     * removals, and disabled clipping lets children draw outside the bounds while animating.
     */
    private fun createMessagesLayout(mainLayout: FrameLayout): LinearLayout {
        val messagesLayout = LinearLayout(mainLayout.context)

        messagesLayout.apply {
            id = R.id.messages_layout
            setPadding(paddingLeft, dpToPx(30), paddingRight, paddingBottom)
            clipToPadding = false
            clipChildren = false
            layoutTransition = LayoutTransition()
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }

            setOnHierarchyChangeListener(MessagesHierarchyListener(this, mainLayout, this@apply))
        }

        mainLayout.addView(messagesLayout)

        return messagesLayout
    }
}
