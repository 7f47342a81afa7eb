/*
 * Two pager callbacks for the onboarding ViewPager2: one shifts the visible pages sideways as the
 * pager scrolls, the other records analytics and page timing when a new page is selected. Scroll
 * does nothing until its transformer is set, and PageSelection reads and updates the current page
 * held by the fragment's view-model.
 */
package app.util4

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import app.analytics.SwipeDirection
import com.miralio.commons.date.api.millis
import app.compose5.SummaryMapper
import app.core.ActionTask
import app.math.lerp
import app.onboarding.Content
import app.onboarding.OnboardingPageTransformer
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment

/**
 * Page-change callbacks used by the onboarding pager.
 */
sealed class OnboardingPageListener : ViewPager2.OnPageChangeCallback() {

    /** Applies the page transformer to the attached pages while the pager scrolls. */
    class Scroll(
        private val layoutManager: LinearLayoutManager,
    ) : OnboardingPageListener() {

        /**
         * Stays null until assigned, which keeps the callback inactive. When set, it must be an
         * OnboardingPageTransformer because onPageScrolled casts it to read its offset.
         */
        var pageTransformer: ViewPager2.PageTransformer? = null

        override fun onPageScrolled(position: Int, offset: Float, offsetPx: Int) {
            if (pageTransformer == null) return
            // Negating the offset makes pages ahead of the current position shift further as the
            // swipe goes on.
            val scrollOffset = -offset
            // Only pages the layout manager has attached are visited, so off-screen pages keep
            // their last translation.
            for (i in 0 until layoutManager.childCount) {
                val view = layoutManager.getChildAt(i)
                    ?: throw IllegalStateException(
                        "LayoutManager returned a null child at pos $i/${layoutManager.childCount} while transforming pages"
                    )
                // Page position relative to the current scroll position, in pages.
                val transformPos = layoutManager.getPosition(view) - position + scrollOffset
                // The transformer's offset is the largest horizontal shift a neighbouring page
                // receives.
                val distance = (pageTransformer as OnboardingPageTransformer).offset
                var translation = 0f
                // Example: position 0 with offset 0.25 gives transformPos 0.75 for page 1, which
                // takes this branch, and -0.25 for page 0, which takes the next one.
                if (transformPos in 0f..1f) {
                    translation = lerp(0f, -distance, transformPos)
                } else if (transformPos in -1f..0f) {
                    translation = lerp(distance, 0f, 1 + transformPos)
                }
                // Pages more than one page away fall through both branches and are reset to zero.
                view.translationX = translation
            }
        }
    }

    /** Reports page changes to the onboarding view-model. */
    class PageSelection(
        private val fragment: ExdVideoOnboardingFragment,
        private val pages: Content,
    ) : OnboardingPageListener() {
        override fun onPageSelected(position: Int) {
            val vm = fragment.viewModel
            // Reselecting the current page skips analytics and timing, but the posted task below
            // still runs.
            if (vm.currentPage != position) {
                // Captured before currentPage is overwritten, so the event reports the page being
                // left. Moving to a lower index counts as SWIPE_LEFT.
                val previousPage = vm.currentPage
                vm.analytics.track(
                    AnalyticsEvent(
                        SummaryMapper.contentName(vm.state.value),
                        previousPage,
                        vm.entryPoint,
                        if (previousPage > position) SwipeDirection.SWIPE_LEFT else SwipeDirection.SWIPE_RIGHT,
                    )
                )
                val pageTracker = vm.pageTracker
                // The page being left is finished before the new page's start time is stamped, so
                // the two timings never overlap.
                pageTracker.finishPage(vm.currentPage)
                pageTracker.pageTimes[position] = pageTracker.clock.millis()
                vm.currentPage = position
            }
            // Posting to the button defers the task until the view's queued work has run.
            fragment.requireBinding().nextButton.post(ActionTask(fragment, pages, position))
        }
    }
}
