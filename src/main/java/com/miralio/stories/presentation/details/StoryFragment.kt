/*
 * Renders one story as a sequence of timed pages, with page changes driven by a MultiProgressBar
 * and by touches. onViewCreated builds the page delegates, sizes the progress bar to the page
 * count, shows the first page, starts content loading and subscribes to the model's Pause, Resume,
 * Start and Stop actions. Each page change picks the first delegate that accepts the page, then
 * applies its background, content view and optional button. Three flags record whether the story
 * is resumed, whether its content is loaded and whether the bar is stopped; the touch handler, the
 * loader observer and resumeStory check them before restarting the bar. Going past either end,
 * dismiss swipes and button taps are passed to a parent fragment that implements
 * StoryEventsListener.
 */
package com.miralio.stories.presentation.details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.state.State
import com.miralio.core.utils.Binding
import com.miralio.core.utils.Color
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.utils.OnSwipeTouchListener
import com.miralio.core.utils.context
import com.miralio.features.stories.impl.R
import com.miralio.features.stories.impl.databinding.FragmentStoryBinding
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StoryPage
import com.miralio.stories.presentation.details.analytics.StoriesAnalyticsImpl
import com.miralio.stories.presentation.details.analytics.StoryButtonClicked
import com.miralio.stories.presentation.details.analytics.tracker.StoryAnalyticsTracker
import com.miralio.stories.presentation.details.analytics.tracker.StoryAnalyticsTrackerImpl
import com.miralio.stories.presentation.details.pages.BasicPageDelegate
import com.miralio.stories.presentation.details.pages.FavoriteSymbolsPageDelegate
import com.miralio.stories.presentation.details.pages.PageDelegate
import com.miralio.stories.presentation.details.pages.StatisticsPageDelegate
import com.miralio.stories.presentation.details.pages.StoryContentLoader
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.jaldarix.multiprogressbar.MultiProgressBar
import com.squareup.picasso.Picasso
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.miralio.android.uikit.R as UikitR

internal class StoryFragment :
    DaggerViewBindingFragment<FragmentStoryBinding>(storyBindingInflater()) {

    /**
     * createPageDelegates fills this list, and order matters because showPage takes the first
     * delegate whose checkType accepts a page.
     */
    val pageDelegates: MutableList<PageDelegate> = mutableListOf()

    /**
     * Set by Resume and Start, and cleared by pause, stop and leaving toward a neighbouring story;
     * it is checked on touch release and on load completion before the bar is restarted.
     */
    var isStoryResumed = false
    /**
     * Becomes true on the first Loaded state from the content loader; until then resumeStory only
     * records the request.
     */
    var isContentLoaded = false
    /**
     * True after a Stop action or when the bar finishes its last step; startStory clears it, and
     * while it is set resumeStory takes its stepping branch.
     */
    var isStopped = false

    /**
     * Built on first use, so appAnalytics has been injected by then.
     */
    private val analyticsTracker = lazy {
        StoryAnalyticsTrackerImpl(StoriesAnalyticsImpl(appAnalytics))
    }

    @Inject
    lateinit var model: StoryModel

    @Inject
    lateinit var svgLoader: ImageLoader

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var contentLoader: StoryContentLoader

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    fun showPage(page: StoryPage) {
        // Returns quietly when there is no view, so a progress callback that arrives without one
        // never touches the binding.
        view ?: return
        // If no delegate matches, the page shown before stays in place.
        val delegate = pageDelegates.firstOrNull { it.checkType(page) } ?: return
        applyBackground(delegate, page)
        showContent(delegate, page)
        bindButton(delegate, page)
    }

    fun applyBackground(delegate: PageDelegate, item: StoryPage) {
        // Falls back to the theme's color_text_primary attribute when the delegate gives no
        // colour.
        val backgroundColor = delegate.getBackgroundColor(item) ?: Color.Attribute(UikitR.attr.color_text_primary)
        // The rounded drawable is set before the tint, so the tint colours that shape.
        requireView().setBackgroundResource(R.drawable.bg_rounded_bottom_dialog)
        requireView().backgroundTintList = ColorStateList.valueOf(
            backgroundColor.getColor(requireContext())
        )

        // Cleared first, so the previous page's image does not remain when this page has none or
        // while the new one loads.
        binding.backgroundImage.setImageDrawable(null)
        // An empty URL is treated the same as a missing one.
        delegate.getBackgroundImageUrl(item)
            ?.takeIf { it.isNotEmpty() }
            ?.let { imageUrl ->
                val size = requireContext().dpToPx(8)
                val transformation = RoundedTransformation(size, 0)

                Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .transform(transformation)
                    .into(binding.backgroundImage)
            }
    }

    fun bindButton(delegate: PageDelegate, item: StoryPage) {
        val button = delegate.getButton(item)
        if (button != null) {
            binding.button.visible()
            binding.button.text = button.name
            val color = button.color
            // With no colour the button keeps whatever tint it had; the tint is not reset.
            if (color != null) {
                binding.button.backgroundTintList =
                    ColorStateList.valueOf(color.getColor(binding.context))
            }
            // The listener captures this page's button, so a tap reports the page that was bound
            // last.
            binding.button.setOnClickListener {
                onButtonClick(button)
            }
        } else {
            binding.button.gone()
        }
    }

    fun showContent(delegate: PageDelegate, item: StoryPage) {
        // The container holds one page view at a time.
        binding.pageContainer.removeAllViews()
        binding.pageContainer.addView(
            delegate.getContentView(item, binding.pageContainer)
        )
    }

    fun bindStory(model: StoryModel) {
        // The bar's step count is set from the page list before anything can start or advance it.
        setupProgressView(model.details.pages)
        observeStoryState()

        // An empty page list shows no page but still loads content and listens for actions.
        if (model.details.pages.isNotEmpty()) {
            showPage(model.details.pages[0])
        }

        listenStoryActions(model)
    }

    fun startProgress(view: MultiProgressBar) {
        // runCatching discards any exception the bar throws.
        runCatching {
            view.start()
        }
    }

    fun startStory() {
        isStopped = false
        // After the reset, resumeStory starts the bar if content is already loaded; otherwise the
        // load observer starts it later.
        binding.storiesProgressView.clear()
        resumeStory()
    }

    fun stopStory() {
        isStoryResumed = false
        // Marked stopped so a later Resume steps the bar forward instead of only restarting it.
        isStopped = true
        binding.storiesProgressView.clear()
    }

    fun createSwipeListener(): OnSwipeTouchListener {
        return object : OnSwipeTouchListener(requireContext()) {
            /**
             * Time of the last ACTION_DOWN, read on ACTION_UP to tell a hold from a tap.
             */
            var lastDownTime = 0L

            override fun onClick(view: View) {
                val currentStep = binding.storiesProgressView.currentStep
                // Example: with 5 steps lastStep is 4, so tapping next on step 4 hands over to the
                // next story instead of advancing.
                val lastStep = binding.storiesProgressView.progressStepsCount - 1

                when (view.id) {
                    R.id.next -> {
                        if (currentStep == lastStep) {
                            onStoryFinished()
                        } else {
                            nextStep()
                        }
                    }
                    R.id.previous -> {
                        // On the first step, a tap on previous leaves this story for the previous
                        // one.
                        if (currentStep == 0) {
                            onPrevStory()
                        } else {
                            previousStep()
                        }
                    }
                }
            }

            override fun onTouchView(view: View, event: MotionEvent): Boolean {
                // The superclass result is ignored; this method alone decides whether the event is
                // consumed.
                super.onTouchView(view, event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastDownTime = System.currentTimeMillis()
                        // Every press pauses the bar, even a short tap, until ACTION_UP restarts
                        // it.
                        binding.storiesProgressView.pause()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!isStopped && isContentLoaded && isStoryResumed) {
                            startProgress(binding.storiesProgressView)
                        }
                        // True only when the press lasted over 500 ms. ACTION_DOWN paused the bar,
                        // so holding a side pauses the story and releasing resumes it unless the
                        // story is stopped, paused or not loaded yet.
                        return System.currentTimeMillis() - lastDownTime > 500
                    }
                }
                // Other actions, such as moves, are not consumed.
                return false
            }

            /**
             * A vertical swipe in either direction closes the story.
             */
            override fun onSwipeTop() {
                onDismiss()
            }

            override fun onSwipeBottom() {
                onDismiss()
            }
        }
    }

    fun getAnalyticsTracker(): StoryAnalyticsTracker {
        return analyticsTracker.value
    }

    fun createPageDelegates(): List<PageDelegate> {
        // Each call appends to the list; onViewCreated calls it once, before bindStory.
        pageDelegates += BasicPageDelegate(svgLoader)
        pageDelegates += StatisticsPageDelegate(requireContext())
        pageDelegates += FavoriteSymbolsPageDelegate(requireContext(), instrumentFormatter)

        return pageDelegates
    }

    fun onButtonClick(item: PageButton) {
        // The event carries the step on screen at tap time plus the story's identifiers and
        // language.
        val analytics = StoryButtonClicked(
            model.details.storyId,
            binding.storiesProgressView.currentStep,
            item.getAnalyticsAction(),
            model.details.contentId,
            model.details.languageCode,
            model.details.storyName
        )
        appAnalytics.sendEvent(analytics)

        // Passed on only when the parent implements StoryEventsListener; otherwise the tap only
        // sends analytics.
        val parent = (parentFragment as? StoryEventsListener)
        parent?.onButtonClick(item)
    }

    fun onDismiss() {
        val parent = (parentFragment as? StoryEventsListener)
        parent?.onDismiss()
    }

    /**
     * The suppression covers the touch listeners set on the previous and next views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty model leaves the view unbound: no delegates, progress steps, loading or
        // listeners.
        if (model == StoryModel.EMPTY) return

        createPageDelegates()
        bindStory(model)

        binding.topBar.setNavigationIconClickListener { onDismiss() }
        // One listener instance serves both tap zones, and onClick tells them apart by view id.
        val swipeListener = createSwipeListener()
        binding.previous.setOnTouchListener(swipeListener)
        binding.next.setOnTouchListener(swipeListener)
    }

    fun setupProgressView(pages: List<StoryPage>) {
        binding.storiesProgressView.setProgressStepsCount(pages.size)
        // Every step gets the same display time.
        binding.storiesProgressView.setSingleDisplayTime(4f)
        binding.storiesProgressView.setListener(
            object : MultiProgressBar.ProgressStepChangeListener {
                override fun onProgressStepChange(newStep: Int) {
                    // Ignores a step index beyond the page list.
                    if (newStep >= pages.size) return
                    showPage(pages[newStep])
                    // Each step change records a story view for analytics, with the step index and
                    // the story details.
                    getAnalyticsTracker().viewStory(newStep, model.details)
                }
            }
        )
        binding.storiesProgressView.setFinishListener(object : MultiProgressBar.ProgressFinishListener{
            override fun onProgressFinished() {
                // Marked stopped before handing over, so a later Resume goes through resumeStory's
                // stepping branch.
                isStopped = true
                onStoryFinished()
            }
        })
    }

    /**
     * Runs in the view lifecycle scope, so collection ends when the view is destroyed; other
     * actions are ignored.
     */
    fun listenStoryActions(model: StoryModel): Job = viewLifecycleOwner.lifecycleScope.launch {
        model.action.collect {
            when (it) {
                StoryModel.Action.Pause -> pauseStory()
                StoryModel.Action.Resume -> resumeStory()
                StoryModel.Action.Start -> startStory()
                StoryModel.Action.Stop -> stopStory()
                else -> Unit
            }
        }
    }

    fun nextStep() {
        val progressView = binding.storiesProgressView
        next(progressView)
        startProgress(progressView)
    }

    /**
     * Exceptions from the bar are discarded here, as they are in previous.
     */
    fun next(view: MultiProgressBar) {
        runCatching {
            view.next()
        }
    }

    fun onStoryFinished() {
        // Cleared so that a touch release while leaving does not restart the bar.
        isStoryResumed = false
        val parent = (parentFragment as? StoryEventsListener)
        parent?.onNextStory()
    }

    fun pauseStory() {
        isStoryResumed = false
        binding.storiesProgressView.pause()
    }

    fun observeStoryState() {
        // State is keyed by story id, and the observer follows the view lifecycle.
        val storyState = contentLoader.getStoryState(model.details.storyId)
        ObserverImpl(viewLifecycleOwner, storyState) { result ->
            if (result is State.Loaded) {
                binding.progressView.gone()
                isContentLoaded = true

                // A Resume that came before loading finished takes effect here, since resumeStory
                // returned early at that time.
                if (isStoryResumed) {
                    startProgress(binding.storiesProgressView)
                }
            } else {
                // Any state other than Loaded shows the loading indicator.
                binding.progressView.visible()
            }
        }

        // Uses the fragment's scope rather than the view's, so loading begins once the fragment is
        // started.
        lifecycleScope.launchWhenStarted {
            contentLoader.load(model.details)
        }
    }

    fun previousStep() {
        val progressView = binding.storiesProgressView
        previous(progressView)
        startProgress(progressView)
    }

    fun onPrevStory() {
        isStoryResumed = false
        val parent = (parentFragment as? StoryEventsListener)
        parent?.onPrevStory()
    }

    fun previous(progressView: MultiProgressBar) {
        runCatching {
            progressView.previous()
        }
    }

    fun resumeStory() {
        isStoryResumed = true

        // Before loading finishes, the request is only recorded, and observeStoryState starts the
        // bar when content arrives.
        if (!isContentLoaded) {
            return
        }

        if (isStopped) {
            isStopped = false
            // Move the progress bar through all steps after the first one
            val stepsCount = model.details.pages.size - 1
            // Example: 4 pages gives the range 1..3, so next is called three times; with one page
            // or none the range is empty and the bar does not move.
            for (i in 1..stepsCount) {
                next(binding.storiesProgressView)
            }
        } else {
            startProgress(binding.storiesProgressView)
        }
    }

    /**
     * The parent fragment implements this to receive dismiss, next or previous story and button
     * taps; each callback is skipped when the parent does not implement it.
     */
    interface StoryEventsListener {

        fun onDismiss()
        fun onNextStory()
        fun onPrevStory()
        fun onButtonClick(item: PageButton)
    }
}

// Returns the cached binding inflater, creating and caching a reflective one on first use
@Suppress("UNCHECKED_CAST")
private fun storyBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentStoryBinding {
    // Inflaters are cached per binding class, so later fragments skip the reflective lookup.
    val cached = Binding.inflaters[FragmentStoryBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentStoryBinding
    }
    // Looks up the static three-argument inflate that view binding generates; Boolean::class.java
    // here is the primitive boolean type.
    val method: Method = FragmentStoryBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // The method is static, so the receiver is null; false leaves the view unattached so the
    // fragment attaches it.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentStoryBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentStoryBinding
    }
    // The unchecked cast on read relies on each entry being stored under its own binding class, as
    // done here.
    Binding.inflaters[FragmentStoryBinding::class.java] = inflater
    return inflater
}
