/*
 * Shows a full-screen dialog with a transparent background that pages through stories in a
 * ViewPager2, and dismisses itself at once when the view model has no items. The dialog drives
 * each StoryModel's playback. A page-change callback stops the story being left and then starts or
 * resumes the new one, while onStart and onStop resume and pause the visible story. Child story
 * fragments call the listener methods, which turn pages with an animated fake drag, open a
 * button's URL or action, or dismiss. The callback is registered only after the first page is set,
 * and the first story starts when the fade-in ends.
 */
package com.miralio.stories.presentation.details

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.openInBrowser
import com.miralio.features.actions.api.ActionRouter
import com.miralio.features.stories.impl.databinding.ActivityStoryBinding
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.presentation.details.analytics.Story
import javax.inject.Inject

internal class StoriesDialog : DaggerViewBindingDialogFragment<ActivityStoryBinding>(
    // Reuses the cached inflater or looks up the binding's inflate method once and caches it
    (Binding.inflaters[ActivityStoryBinding::class.java]
        ?: run {
            val method = ActivityStoryBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            /**
             * The lambda always passes false for the attach-to-parent argument, and null as the
             * receiver because inflate is static.
             */
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as ActivityStoryBinding
            }
            Binding.inflaters[ActivityStoryBinding::class.java] = inflate
            inflate
        }) as (LayoutInflater, ViewGroup?) -> ActivityStoryBinding
),
    StoryFragment.StoryEventsListener {

    @Inject
    lateinit var actionRouter: ActionRouter

    @Inject
    lateinit var factory: ViewModelFactory

    // Created on first access through the injected factory, so nothing may read it before
    // injection has run.
    internal val viewModel: StoriesViewModel by viewModels { factory }

    private val adapter: StoryFragmentAdapter by lazy {
        // Each page is a new StoryFragment that receives only its page index under "POSITION".
        StoryFragmentAdapter(this) { position ->
            StoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION", position)
                }
            }
        }
    }

    // Counts the pixels already fake-dragged in the page turn that is running. A nonzero value
    // means a turn is in progress, and animateToPage then refuses to start another.
    private var dragOffset: Int = 0

    // Returns null before the view exists and after it is destroyed, so every helper returns early
    // instead of touching the binding.
    private val viewPager: ViewPager2?
        get() = if (null != view) binding.viewPager else null

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, com.miralio.commons.core.R.style.AppTheme)
    }

    override fun onDestroyView() {
        // Unregisters before teardown so that page events no longer reach stories of this view.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)

        // With nothing to show, the dialog closes and the pager is never set up.
        if (viewModel.items.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            setUpViewPager()
            populateStories(viewModel.items, viewModel.firstStoryIndex)
        }
    }

    override fun onStart() {
        super.onStart()
        resumeCurrentStory()
    }

    override fun onStop() {
        super.onStop()
        pauseCurrentStory()
    }

    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onPrevStory() {
        val vp: ViewPager2 = viewPager ?: return
        // On the first page, a back tap does nothing.
        if (vp.currentItem > 0) {
            stopPreviousStory()
            animateToPage(false)
        }
    }

    override fun onNextStory() {
        val vp: ViewPager2? = viewPager
        // This stops a story only while currentPosition still differs from the pager's item. On
        // the last page, at itemsCount - 1, the dialog dismisses instead of paging.
        stopPreviousStory()
        if (vp != null && vp.currentItem < viewModel.itemsCount - 1) {
            animateToPage(true)
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onButtonClick(item: PageButton) {
        val action = item.action
        val url = item.url
        // A URL wins over an action. In both cases the dialog closes afterwards.
        if (null != url) {
            requireActivity().openInBrowser(url)
        } else if (null != action) {
            actionRouter.openAction(action, item.details, Story)
        }
        dismissAllowingStateLoss()
    }

    private fun setUpViewPager() = viewPager?.run {
        adapter = getStoryAdapter()
        setPageTransformer(CubeOutTransformer())
        // The pager starts invisible and 50dp lower, and populateStories animates it into place.
        alpha = 0f
        translationY = requireContext().dpToPxf(50)
    }

    // Index of the story made active most recently. onPageSelected compares it with the new index:
    // going from 3 back to 2 resumes story 2, while going from 2 to 3 starts story 3.
    private var currentPosition = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The pager already reports the new item while currentPosition still holds the old
            // one, so this stops the story being left.
            stopPreviousStory()

            val story: StoryModel = viewModel.items[position] as? StoryModel ?: return
            if (currentPosition > position) {
                story.resume()
            } else {
                story.start()
            }
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Once scrolling settles, the visible story resumes, including after a drag that snaps
            // back to the same page.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                resumeCurrentStory()
            }
        }
    }

    private fun pauseCurrentStory() {
        val vp: ViewPager2 = viewPager ?: return
        // An empty adapter means populateStories has not filled it yet.
        if (getStoryAdapter().itemCount == 0) return

        val position: Int = vp.currentItem
        if (position < viewModel.items.size) {
            val story: StoryModel = viewModel.items[position]
            story.pause()
        }
    }

    private fun resumeCurrentStory() {
        val vp: ViewPager2 = viewPager ?: return
        if (getStoryAdapter().itemCount == 0) return

        val position: Int = vp.currentItem
        if (position < viewModel.items.size) {
            val story: StoryModel = viewModel.items[position] as? StoryModel ?: return
            story.resume()
        }
    }

    private fun stopPreviousStory() {
        val vp: ViewPager2 = viewPager ?: return
        // This acts only when the pager has moved away from currentPosition and that index is
        // within the adapter's count.
        if (currentPosition != vp.currentItem && currentPosition < getStoryAdapter().itemCount) {
            val prev: StoryModel = viewModel.items[currentPosition] as? StoryModel ?: return
            prev.stop()
        }
    }

    private fun getStoryAdapter() = adapter

    @Suppress("UNCHECKED_CAST")
    private fun populateStories(
        items: List<Any>,
        selectFirstIndex: Int,
    ) {
        val vp: ViewPager2 = viewPager ?: return

        if (items.isEmpty()) return

        // Keeps the callback detached while the adapter is filled and the first item is set, so
        // those changes run no playback logic.
        vp.unregisterOnPageChangeCallback(pageChangeCallback)
        getStoryAdapter().populate(items as List<StoryModel>)

        // Deferred until the pager runs the posted task. Any exception is logged rather than
        // thrown.
        vp.post {
            try {
                vp.setCurrentItem(selectFirstIndex, false)
                currentPosition = selectFirstIndex
                vp
                    .animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(400)
                    .withEndAction {
                        // The first story starts only after the 400 ms fade and slide-in have
                        // finished.
                        items[selectFirstIndex].start()
                    }.start()

                vp.registerOnPageChangeCallback(pageChangeCallback)
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    private fun animateToPage(isRight: Boolean) {
        val vp: ViewPager2 = viewPager ?: return

        // Skips the turn if one is already running or if the pager cannot begin a fake drag.
        if (dragOffset != 0 || !vp.beginFakeDrag()) {
            return
        }

        // Runs from 0 to the pager width, and each update drags by the change since the last one.
        // With a width of 1080, values 0, 300 and 700 give drags of -300 and -400 for a forward
        // turn, because the sign is negative when isRight is true.
        val animator: ValueAnimator = ValueAnimator.ofInt(0, vp.width)
        animator.duration = 400L
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener {
            try {
                if (vp.isFakeDragging) {
                    val newOffset = it.animatedValue as Int
                    val dragBy = (newOffset - dragOffset) *
                            (if (isRight) -1 else 1)
                    dragOffset = newOffset
                    vp.fakeDragBy(dragBy.toFloat())
                }
            } catch (ignore: Exception) {
                // do nothing
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // End and cancel both remove the update listener, end any fake drag and reset
            // dragOffset to 0, so the next turn can start.
            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllUpdateListeners()
                if (vp.isFakeDragging) {
                    vp.endFakeDrag()
                }
                dragOffset = 0
            }

            override fun onAnimationCancel(animation: Animator) {
                animator.removeAllUpdateListeners()
                if (vp.isFakeDragging) {
                    vp.endFakeDrag()
                }
                dragOffset = 0
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    companion object {
        const val EXTRA_STORY = "story"

        /**
         * The initial index is only placed in the arguments here, under EXTRA_STORY.
         */
        fun getInstance(initialStory: Int): StoriesDialog {
            return StoriesDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_STORY, initialStory)
                }
            }
        }
    }
}
