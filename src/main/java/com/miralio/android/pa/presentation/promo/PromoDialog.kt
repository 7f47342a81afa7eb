/*
 * Shows the launch promo as a dialog holding a three-page pager that advances itself every five
 * seconds. onViewCreated tracks the shown event, wires the close button and calls setupPager.
 * setupPager inflates each page with its header and content hidden, attaches the adapter and dot
 * indicator, and registers a page callback. On each page selection the callback replays that
 * page's entry animation and posts an advance to the next page on a main-thread handler.
 * onDestroyView clears pending posts and unregisters the callback, so no advance runs after the
 * view is gone.
 */
package com.miralio.android.pa.presentation.promo

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.LaunchPromoShown
import com.miralio.android.pa.analytics.TutorialClosed
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.android.pa.widget.ProgressButton
import com.miralio.android.pa.widget.pagerindicator.ScrollingPagerIndicator
import javax.inject.Inject
import unnamed.Analytics
import unnamed.EventTracker
import unnamed.PromoPagesAdapter
import unnamed.SettingsStore
import unnamed.toPx

class PromoDialog : DaggerBaseDialogFragment() {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var settingsStore: SettingsStore

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    /**
     * Holds the pending auto-advance runnable; the code always clears every message before
     * posting, so at most one advance is queued at a time.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts true and is only ever set to false, once the last page is selected, so auto-scroll
     * never resumes for this dialog instance.
     */
    private var autoScrollEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_promo, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(STYLE_NORMAL,
            R.style.AppThemeWhite
        )
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun setupPager() {
        val welcomeView = createPageView(R.layout.layout_promo_welcome)
        val instrumentsView = createPageView(R.layout.layout_promo_instruments)
        val secureView = createPageView(R.layout.layout_promo_secure).apply {
            // Only the last page gets a start button; it dismisses the dialog without tracking an
            // event, unlike the close button.
            findViewById<ProgressButton>(R.id.startButton).setOnClickListener { onStartButtonClicked(it) }
        }
        val adapterContentList = listOf(welcomeView, instrumentsView, secureView)
        val pagerView = requireView().findViewById<ViewPager2>(R.id.pagerView)
        pagerView.adapter = PromoPagesAdapter(adapterContentList)
        val dotsIndicator = requireView().findViewById<ScrollingPagerIndicator>(R.id.indicator)
        dotsIndicator.attachToPager(requireView().findViewById(R.id.pagerView))
        //Handle automatic scrolling between pages
        pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                playEntryAnimationFor(adapterContentList, position)
                // Cancels the advance scheduled for the previous page, so a manual swipe restarts
                // the five-second timer instead of stacking another jump.
                handler.removeCallbacksAndMessages(null)
                // With three pages, positions 0 and 1 schedule an advance, and position 2 turns
                // auto-scroll off. For example, selecting page 1 posts a move to page 2 five
                // seconds later, and landing there stops all further scheduling, even if the user
                // swipes back.
                if (autoScrollEnabled && position < adapterContentList.size - 1) {
                    handler.postDelayed({ setNextPage(position) }, 5000)
                } else {
                    autoScrollEnabled = false
                }
            }
        }.also {
            requireView().findViewById<ViewPager2>(R.id.pagerView).registerOnPageChangeCallback(it)
        }
        // Animates the first page directly; from here on, scheduling the next advance happens only
        // in onPageSelected.
        playEntryAnimationFor(adapterContentList, 0)
    }

    private fun playEntryAnimationFor(adapterContentList: List<View>, position: Int) {
        playEntryAnimation(adapterContentList[position])
    }

    private fun createPageView(@LayoutRes resId: Int): View {
        // Passing the pager as parent with attachToRoot false gives the page layout params without
        // adding it; the adapter places the view.
        val parent = LayoutInflater.from(requireContext()).inflate(
            resId,
            view?.findViewById(R.id.pagerView),
            false
        )
        val header = parent.findViewById<View>(R.id.headerView)
        val content = parent.findViewById<View>(R.id.contentLayout)
        //Initial state
        header.translationY = toPx(requireContext(), 200).toFloat()
        header.scaleX = 1.1f
        header.scaleY = 1.1f
        header.alpha = 0f
        content.alpha = 0f
        return parent
    }

    private fun onStartButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissAllowingStateLoss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(v: View) {
        Analytics.track(TutorialClosed)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(LaunchPromoShown)
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener { onCloseClicked(it) }
        setupPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the queued advance so setNextPage cannot call requireView once the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        pageChangeListener?.let {
            requireView().findViewById<ViewPager2>(R.id.pagerView).unregisterOnPageChangeCallback(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    private fun playEntryAnimation(page: View) {
        // Posting defers the animation to the page's message queue, after the current selection
        // work finishes.
        page.post { playHeaderAnimation(page) }
    }

    private fun setNextPage(position: Int) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.pagerView)
        viewPager.setCurrentItem(position + 1)
    }

    companion object {

        /**
         * Requested timeline in milliseconds: the header fades in from 300 to 700, moves up and
         * shrinks to normal size from 1000 to 1400 with a decelerating curve, and the content
         * fades in from 1400 to 1800.
         */
        private fun playHeaderAnimation(page: View) {
            val headerView = page.findViewById<View>(R.id.headerView)
            val contentLayout = page.findViewById<View>(R.id.contentLayout)
            // Fade in animation for header
            headerView.animate().alpha(1f).setStartDelay(300).setDuration(400).start()
            // Scale animation for header
            headerView.animate().translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(400).setInterpolator(DecelerateInterpolator()).setStartDelay(1000)
                .start()
            contentLayout.animate().setDuration(400).setStartDelay(1400).alpha(1f).start()
        }
    }
}
