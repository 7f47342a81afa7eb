/*
 * Shows stories full screen as a dialog, one page per item from StoriesViewModel. onViewCreated
 * hides the pager and shifts it down. showStories then loads the items, jumps to the start
 * position after layout and fades the pager in. The page-change callback is registered only after
 * that jump. Story fragments call back through StoryFragmentListener to move forward or back, and
 * each move is played as an animated fake drag. When a page settles its story starts, and the
 * story left behind is reset. currentPage is shared by the callback, pausePreviousStory and
 * showStories. onStart and onStop resume and pause the visible story.
 */
package com.miralio.android.pa.presentation.story.details

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ViewStory
import com.miralio.android.pa.api.model.PageButton
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import javax.inject.Inject
import unnamed.Analytics
import unnamed.DimensionUtils
import unnamed.StoriesAdapter
import unnamed.StoriesViewModel
import unnamed.StoryActionHandler
import unnamed.StoryInterpolator
import unnamed.StoryItem
import unnamed.StoryPageTransformer
import unnamed.UrlOpener
import com.miralio.core.presentation.mvvm.ViewModelFactory

class StoriesDialog : DaggerBaseDialogFragment(), StoryFragment.StoryFragmentListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var actionHandler: StoryActionHandler

    val viewModel: StoriesViewModel by viewModels { factory }
    /**
     * Each page is a new StoryFragment that receives its index under "POSITION".
     */
    val adapter: StoriesAdapter by lazy { StoriesAdapter(this) { position -> StoryFragment().apply { arguments = Bundle().apply { putInt("POSITION", position) } } } }

    /**
     * Holds the last position set by onPageSelected or showStories. It is compared with the
     * pager's current item to find the page being left.
     */
    private var currentPage = 0
    /**
     * Holds the drag animator's previous value in pixels. A value of 0 means no drag animation is
     * running, and animatePage uses that as a guard against starting a second one.
     */
    private var lastAnimatedValue = 0
    /**
     * Created once, so the same instance can be unregistered and registered again.
     */
    private val pageChangeCallback: OnPageChangeCallback = createPageChangeCallback()

    fun createPageChangeCallback(): OnPageChangeCallback {
        return object : OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    // A story starts only once scrolling settles, not while the pager is still
                    // moving.
                    SCROLL_STATE_IDLE -> startCurrentStory()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // This runs before currentPage is updated, so currentPage still names the page
                // being left.
                pausePreviousStory()

                val story = viewModel.items[position] as? StoryItem ?: return

                // Moving back, for example from 3 to 2, restarts the story; moving forward marks
                // it viewed. In both cases the IDLE state later calls start.
                if (currentPage > position) {
                    story.start()
                } else {
                    story.markViewed()
                }

                currentPage = position
            }
        }
    }

    override fun onPreviousStory() {
        val viewPager = view?.findViewById<ViewPager2>(R.id.viewPager)

        viewPager?.let {
            // On the first page there is nothing earlier, so the request is ignored.
            if (it.currentItem > 0) {
                pausePreviousStory()
                animatePage(false)
            }
        }
    }

    override fun onNextStory() {
        val viewPager = view?.findViewById<ViewPager2>(R.id.viewPager)

        viewPager?.let {
            pausePreviousStory()

            // On the last page (index storyCount() - 1), a forward request closes the dialog
            // instead of dragging.
            if (it.currentItem < viewModel.storyCount() - 1) {
                animatePage(true)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * When isInTargetDirection is true, the drag moves toward the next page; when false, toward
     * the previous one.
     */
    fun animatePage(isInTargetDirection: Boolean) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        // Emulates a swipe by fake-dragging the pager across its full width
        if (lastAnimatedValue == 0 && viewPager.beginFakeDrag()) {
            // The animator runs from 0 to the pager width over 400 ms. Each frame feeds only the
            // change since the previous frame into fakeDragBy, so the total drag equals one page
            // width.
            val animator = ValueAnimator.ofInt(0, viewPager.width)
            animator.duration = 400
            animator.interpolator = StoryInterpolator()

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Removing the update listener stops frames from feeding the drag. Ending the
                    // fake drag then lets the pager settle on a page.
                    animator.removeAllUpdateListeners()

                    val tempViewPager = view?.findViewById<ViewPager2>(R.id.viewPager)

                    if (tempViewPager?.isFakeDragging == true) {
                        view?.findViewById<ViewPager2>(R.id.viewPager)?.endFakeDrag()
                    }

                    // Clearing the guard allows the next animatePage call to start a drag.
                    lastAnimatedValue = 0
                }

                // The same cleanup as on end, so a cancelled drag does not leave the pager in
                // fake-drag mode.
                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllUpdateListeners()

                    val tempViewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

                    if (tempViewPager.isFakeDragging) {
                        tempViewPager.endFakeDrag()
                    }

                    lastAnimatedValue = 0
                }

                override fun onAnimationStart(animation: Animator) {}
            })

            animator.addUpdateListener { animation ->
                try {
                    val tempViewPager = view?.findViewById<ViewPager2>(R.id.viewPager)

                    if (tempViewPager?.isFakeDragging == true) {
                        val animatedValue = animation.animatedValue as Int
                        // Negative offsets move forward. With a width of 1080 and frames at 0, 300
                        // and 1080, moving forward gives offsets of -300 and then -780, which sum
                        // to -1080.
                        val offset = (animatedValue - lastAnimatedValue) * (if (isInTargetDirection) -1 else 1)

                        // Stored before dragging, so the next frame's delta is measured from this
                        // value.
                        lastAnimatedValue = animatedValue
                        tempViewPager.fakeDragBy(offset.toFloat())
                    }
                } catch (e: Exception) {
                    // The pager may already be gone while the animation is still running
                }
            }

            animator.start()
        }
    }

    private fun pausePreviousStory() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Resets the story at currentPage only when the pager has moved away from it and the index
        // is still within the adapter's item count.
        if (currentPage != viewPager.currentItem && currentPage < adapter.itemCount) {
            (viewModel.items[currentPage] as? StoryItem)?.reset()
        }
    }

    fun pauseCurrentStory() {
        // With no items there is no story to pause.
        if (adapter.itemCount == 0) {
            return
        }

        // The pager's current item is read as the index into the view model's list.
        val storyItem = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem

        if (storyItem < viewModel.items.size) {
            (viewModel.items[storyItem] as StoryItem).pause()
        }
    }

    private fun startCurrentStory() {
        if (adapter.itemCount == 0) {
            return
        }

        val storyItem = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem

        // The index is checked against the view model's list before the story is looked up.
        if (storyItem < viewModel.items.size) {
            (viewModel.items[storyItem] as? StoryItem)?.start()
        }
    }

    /**
     * The pager starts transparent and 50 dp lower; showStories animates it into place.
     */
    fun setupViewPager() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        viewPager.adapter = adapter
        viewPager.setPageTransformer(StoryPageTransformer())
        viewPager.alpha = 0f
        viewPager.translationY = DimensionUtils.dpToPx(requireContext(), 50).toFloat()
    }

    fun showStories(storyItems: List<StoryItem>, startPosition: Int) {
        // An empty list leaves the pager unchanged.
        if (storyItems.isEmpty()) {
            return
        }

        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        // The callback is detached while items change and the pager jumps, so those steps do not
        // reach onPageSelected.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.setItems(storyItems)

        // Posting defers the jump until the pager has processed the new items.
        viewPager.post {
            try {
                val targetViewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

                // Passing false jumps straight to the start page with no smooth scroll.
                targetViewPager.setCurrentItem(startPosition, false)
                currentPage = startPosition
                targetViewPager.animate().alpha(1f).translationY(0f).setDuration(400)
                    .withEndAction {
                        // The opening story is tracked and marked viewed only after the 400 ms
                        // fade-in ends.
                        val story = storyItems[startPosition]

                        Analytics.track(ViewStory(story.page.type.id, story.page.storyId))
                        story.markViewed()
                    }
                    .start()
                // Registered last, so only later swipes and taps go through the callback.
                targetViewPager.registerOnPageChangeCallback(pageChangeCallback)
            } catch (ex: Exception) {
                logger.d(ex)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)

        return inflater.inflate(R.layout.activity_story, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so playback follows the dialog's visibility.
        startCurrentStory()
    }

    override fun onStop() {
        super.onStop()
        pauseCurrentStory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With nothing to show, the dialog closes at once and the pager is never set up.
        if (viewModel.items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        setupViewPager()
        showStories(viewModel.items, viewModel.startPosition)
    }

    override fun onButtonClicked(item: PageButton) {
        // A URL takes precedence over an action. Whichever one runs, the dialog closes afterward.
        if (item.url != null) {
            UrlOpener.open(this.requireActivity(), item.url!!)
        } else if (item.action != null) {
            actionHandler.handleAction(this.requireActivity() as AppCompatActivity, item.action!!, item.details)
        }

        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(startPosition: Int): StoriesDialog {
            // The start position is stored under "story". showStories reads its start index from
            // viewModel.startPosition.
            return StoriesDialog().apply { arguments = Bundle().apply { putInt("story", startPosition) } }
        }
    }
}
