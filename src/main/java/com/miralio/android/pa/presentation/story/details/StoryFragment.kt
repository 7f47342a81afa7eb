/*
 * Displays one story as a series of pages paced by a multi-step progress bar, with touch
 * navigation and playback commands coming from an injected model. On view creation it registers
 * the content handlers, sets up the bar for the story's pages, shows the first page, begins
 * observing content loading and playback events, and wires the dismiss and touch listeners. Three
 * flags, isPlaying, isContentReady and isRestartPending, are shared by the playback methods, the
 * touch handler and the loading observer, and together they decide when the bar may be advanced.
 * Moving past the first or last page, dismissing and button clicks are passed to the parent
 * fragment when it implements StoryFragmentListener.
 */
package com.miralio.android.pa.presentation.story.details

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.StoryButtonClicked
import com.miralio.android.pa.api.model.PageButton
import com.miralio.android.pa.api.model.StoryPage
import com.miralio.android.pa.databinding.FragmentStoryBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.ObserverImpl
import com.jaldarix.multiprogressbar.MultiProgressBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.Analytics
import androidx.core.content.ContextCompat
import unnamed.ContentLoader
import unnamed.ContentState
import unnamed.CornerTransform
import unnamed.DimensionUtils
import com.miralio.core.utils.Binding
import unnamed.GestureListener
import unnamed.ImageLoader
import unnamed.ImagePageHandler
import unnamed.PageHandler
import unnamed.StoryModel
import unnamed.SvgLoader
import unnamed.SvgPageHandler
import unnamed.TextPageHandler
import unnamed.ViewUtils

//  fragment for individual story details
class StoryFragment : DaggerViewBindingFragment<FragmentStoryBinding>(bindingInflater()) {

    /**
     * Read in onViewCreated and by the playback methods, so as a lateinit property it must be
     * injected before the view is created or the first access throws.
     */
    @Inject
    lateinit var model: StoryModel

    @Inject
    lateinit var contentLoader: ContentLoader

    @Inject
    lateinit var svgLoader: SvgLoader

    /**
     * Set true only in resumeStory and set false by finishing, pausing, stopping and going back;
     * it decides whether a touch release or the Ready state advances the bar.
     */
    private var isPlaying = false
    /**
     * Set once the loader reports Ready; nothing in this class sets it back to false.
     */
    private var isContentReady = false
    /**
     * Set when the bar finishes or playback stops, and cleared by startStory or by the restart
     * branch of resumeStory.
     */
    private var isRestartPending = false
    /**
     * Order matters because showPage uses the first handler that matches, so SVG is checked before
     * image, and image before text.
     */
    private val pageHandlers = mutableListOf<PageHandler>()

    /**
     * Every call site uses a safe cast on parentFragment, so if the parent does not implement this
     * interface the action does nothing.
     */
    interface StoryFragmentListener {

        fun onPreviousStory()
        fun onNextStory()
        fun onDismiss()
        fun onButtonClicked(button: PageButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers must exist before onContentLoaded, which shows the first page by looking up a
        // handler.
        createPageHandlers()
        onContentLoaded(
            model
        )

        binding.dismiss.setOnClickListener {
            onDismiss()
        }

        // One instance serves both views, so they share a single lastDownTime.
        val touchHandler = createTouchHandler()
        binding.storyContent.setOnTouchListener(touchHandler)
        binding.touchPanel.setOnTouchListener(touchHandler)
    }

    //  creates touch handler for navigation gestures
    fun createTouchHandler(): TouchHandler = TouchHandler(requireContext())

    //  creates page handlers for different content types
    fun createPageHandlers(): List<PageHandler> {
        // Appends to the pageHandlers field and returns that same list, so the order of the adds
        // sets match priority.
        return pageHandlers.also {
            it.add(SvgPageHandler(svgLoader))
            it.add(ImagePageHandler(requireContext()))
            it.add(TextPageHandler(requireContext()))
        }
    }

    //  sets up progress bar for story navigation
    fun setupProgressBar(pages: List<StoryPage>) {
        binding.progress.apply {
            // One step per page, for example 5 pages give 5 steps.
            setProgressStepsCount(pages.size)
            setSingleDisplayTime(PLAY_TIME_SEC)
            // Maps each step index to the page at the same index in this list.
            setListener(StepListener(pages, this@StoryFragment))
            setFinishListener(object : MultiProgressBar.a {
                override fun a() {
                    // Marking a restart pending sends the next resume down the restart path and
                    // stops a touch release from advancing the bar.
                    isRestartPending = true
                    finishStory()
                }
            })
        }
    }

    //  observes playback events from model
    fun observePlaybackEvents(model: StoryModel): Job = viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs in the view's lifecycle scope, so it ends with the view, and each event
        // goes to PlaybackEventCollector.
        model.playbackEvents().collect(PlaybackEventCollector(this@StoryFragment))
    }

    private fun moveToNextStep() {
        binding.progress.r()
        binding.progress.u()
    }

    private fun finishStory() {
        // Cleared before handing off, so a later touch release does not advance the bar.
        isPlaying = false
        (parentFragment as? StoryFragmentListener)?.onNextStory()
    }

    private fun goToPreviousStep() {
        binding.progress.t()
        binding.progress.u()
    }

    private fun resumeStory() {
        isPlaying = true
        // If content is not ready yet, only isPlaying is recorded, and the loading observer
        // advances the bar once Ready arrives.
        if (isContentReady) {
            if (isRestartPending) {
                isRestartPending = false
                // Calls r() once for each page after the first, so 5 pages give 4 calls, and 1 or
                // 0 pages give none.
                for (i in 1 until model.storyDetails().pages.size) {
                    binding.progress.r()
                }
            } else {
                binding.progress.u()
            }
        }
    }

    private fun startStory() {
        // Cleared first so that resumeStory takes the normal branch.
        isRestartPending = false
        binding.progress.n()
        resumeStory()
    }

    private fun pauseStory() {
        isPlaying = false
        binding.progress.s()
    }

    private fun stopStory() {
        isPlaying = false
        // Makes the next resume take the restart path.
        isRestartPending = true
        binding.progress.n()
    }

    inner class TouchHandler(context: Context) : GestureListener(context) {

        /**
         * Time of the last ACTION_DOWN, used to measure how long the press lasted.
         */
        private var lastDownTime: Long = 0L

        override fun onTap(view: View) {
            val currentStep = binding.progress.currentStep
            // With 3 steps lastIndex is 2, so tapping next on step 2 finishes the story instead of
            // stepping.
            val lastIndex = binding.progress.progressStepsCount - 1

            // Taps on views with any other id are ignored.
            when (view.id) {
                R.id.next -> {
                    if (currentStep == lastIndex) {
                        finishStory()
                    } else {
                        moveToNextStep()
                    }
                }
                R.id.previous -> {
                    if (currentStep == 0) {
                        goBack()
                    } else {
                        goToPreviousStep()
                    }
                }
            }
        }

        override fun onSwipeDown() {
            onDismiss()
        }

        override fun onSwipeUp() {
            onDismiss()
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The base class gets every event first, and its return value is ignored here.
            super.onTouch(view, event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = System.currentTimeMillis()
                    // Every press makes the same bar call as pauseStory but leaves the flags
                    // unchanged.
                    binding.progress.s()
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    // The bar is advanced only when playing, loaded and not awaiting restart, so
                    // releasing over a finished or stopped story leaves it still.
                    if (!isRestartPending && isContentReady && isPlaying) {
                        binding.progress.u()
                    }
                    val duration = System.currentTimeMillis() - lastDownTime
                    // A hold longer than 500 ms is consumed, for example 700 ms returns true while
                    // a 200 ms tap returns false.
                    return duration > 500
                }
            }

            return false
        }
    }

    //  asks the parent to dismiss the story
    private fun onDismiss() {
        (parentFragment as? StoryFragmentListener)?.onDismiss()
    }

    //  button click handler with analytics tracking
    private fun handleButtonClick(button: PageButton) {
        // Records the story id together with the step index at the moment of the click.
        Analytics.track(
            StoryButtonClicked(
                model.storyDetails().storyId,
                binding.progress.currentStep,
            )
        )

        (parentFragment as? StoryFragmentListener)?.onButtonClicked(button)
    }

    private fun goBack() {
        isPlaying = false
        (parentFragment as? StoryFragmentListener)?.onPreviousStory()
    }

    //  shows the page of each progress step
    private class StepListener(
        private val pages: List<StoryPage>,
        private val fragment: StoryFragment,
    ) : MultiProgressBar.b {

        /**
         * Indices past the end of the page list are ignored.
         */
        override fun a(i: Int) {
            if (i >= pages.size) return

            if (i < pages.size) {
                fragment.showPage(pages[i])
            }
        }
    }

    private fun showPage(page: StoryPage) {
        // If no handler matches, nothing is rebound and the previous page's content stays on
        // screen.
        val handler = pageHandlers.firstOrNull { it.matches(page) }

        if (handler != null) {
            applyPageBackground(handler, page)
            bindPageContent(handler, page)
            bindPageButton(handler, page)
        }
    }

    // sets background color from handler or a color resource fallback, then loads the page image
    private fun applyPageBackground(handler: PageHandler, page: StoryPage) {
        // A null color falls back to the neutral_800 resource.
        val bgColor = handler.backgroundColor(page)
            ?: ContextCompat.getColor(requireContext(), R.color.neutral_800)

        // Apply rounded corner shape via xml drawable
        requireView().setBackgroundResource(R.drawable.bg_rounded_bottom_dialog)
        // The page color tints the rounded drawable that was just set.
        requireView().backgroundTintList = ColorStateList.valueOf(bgColor)

        // Cleared first so that a page without an image does not keep the previous page's image.
        binding.backgroundImage.setImageDrawable(null)
        val imageUrl = handler.imageUrl(page)
        // A null or empty URL skips loading.
        if (imageUrl?.isNotEmpty() == true) {
            // 8 dp converted to pixels for the corner transform.
            val corners = DimensionUtils.dpToPx(requireContext(), 8)
            val transformation = CornerTransform(corners, 0)

            val request = ImageLoader.g()
                .k(imageUrl)
            request.d()
            request.j(transformation)
            request.g(binding.backgroundImage)
        }
    }

    //  loads content from pageHandler into view
    private fun bindPageContent(handler: PageHandler, page: StoryPage) {
        // Removes the previous page's views so the container holds a single page view.
        binding.pageContainer.removeAllViews()
        val view = handler.createView(page, binding.pageContainer)

        binding.pageContainer.addView(view)
    }

    //  button shows when present, hides when null
    private fun bindPageButton(handler: PageHandler, page: StoryPage) {
        val button = handler.button(page)

        if (button != null) {
            ViewUtils.show(binding.button)

            binding.button.apply {
                text = button.name

                val color = button.color
                // Without a color the button keeps its current tint, which can be the previous
                // page's.
                if (color != null) {
                    backgroundTintList = ColorStateList.valueOf(color)
                }

                // The listener is replaced on each page so that clicks report the current page's
                // button.
                setOnClickListener {
                    handleButtonClick(button)
                }
            }
        } else {
            ViewUtils.hide(binding.button)
        }
    }

    /**
     * The bar is set up before the first page is shown, and an empty page list leaves the content
     * area unbound.
     */
    fun onContentLoaded(model: StoryModel) {
        setupProgressBar(model.storyDetails().pages)
        observeLoadingState()

        if (model.storyDetails().pages.isNotEmpty()) {
            showPage(model.storyDetails().pages[0])
        }

        observePlaybackEvents(model)
    }

    private fun observeLoadingState() {
        // Loading states are requested by the story's id.
        val statesFlow = contentLoader.contentStates(model.storyDetails().storyId)

        ObserverImpl(viewLifecycleOwner, statesFlow) { state ->
            when (state) {
                is ContentState.Ready -> {
                    ViewUtils.hide(binding.progressView)
                    isContentReady = true

                    // Covers the case where playback was requested before loading finished.
                    if (isPlaying) {
                        binding.progress.u()
                    }
                }
                else -> ViewUtils.show(binding.progressView)
            }
        }

        // Start loading
        lifecycleScope.j {
            contentLoader.load(model.storyDetails())
        }
    }

    private class PlaybackEventCollector(
        private val fragment: StoryFragment,
    ) : FlowCollector<StoryModel.PlaybackEvent> {

        /**
         * Event types not listed here are ignored.
         */
        override suspend fun emit(value: StoryModel.PlaybackEvent) {
            when (value) {
                StoryModel.PlaybackEvent.Resume -> {
                    fragment.resumeStory()
                }
                StoryModel.PlaybackEvent.Pause -> {
                    fragment.pauseStory()
                }
                StoryModel.PlaybackEvent.Start -> {
                    fragment.startStory()
                }
                StoryModel.PlaybackEvent.Stop -> {
                    fragment.stopStory()
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    companion object {

        /**
         * Passed to setSingleDisplayTime for every step.
         */
        private const val PLAY_TIME_SEC = 4f

        // binding inflater, created by reflection once and cached per binding class
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentStoryBinding {
            // Inflaters are cached per binding class, so reflection runs only when the cache has
            // no entry.
            val cached = Binding.inflaters[FragmentStoryBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentStoryBinding
            }
            val method = FragmentStoryBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The third argument passed to the reflected method is always false.
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentStoryBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentStoryBinding
            }
            // Stored so that later fragments reuse the same inflater.
            Binding.inflaters[FragmentStoryBinding::class.java] = inflater
            return inflater
        }
    }
}
