/*
 * Shows one news item in a dialog styled with AppThemeWhite. The view model's load state shows or
 * hides a skeleton placeholder over the description, and the news item it emits fills the title,
 * author, date, image, HTML text and source link. onViewCreated sets up the close toolbar and
 * subscribes to both view model streams, which lead into handleState and bindNews. The skeleton
 * instance is built lazily and shared by both paths, so either path may be the one that hides it.
 */
package com.miralio.android.pa.presentation.news.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.NewsItem
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.AppConfig
import unnamed.FragmentViewModels
import unnamed.ImageLoader
import unnamed.ImageLoaderProvider
import unnamed.LinkOpener
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.NewsDetailsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.setHtmlText
import com.miralio.android.uikit.utils.setVisible

class NewsDetailsDialog : DaggerBaseDialogFragment() {

    companion object Factory {
        /**
         * Method for creating NewsDetailsDialog.
         */
        fun create(item: NewsItem): NewsDetailsDialog {
            // Passes the item in the arguments bundle under the key "item", so NewsItem must be
            // Serializable; the bundle is kept when the fragment is recreated.
            return NewsDetailsDialog().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putSerializable("item", item)
                }
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var services: Navigator

    @Inject
    lateinit var router: ImageLoader

    @Inject
    lateinit var linkOpener: AppConfig

    @Inject
    lateinit var newsItem: NewsItem

    private val viewModel: NewsDetailsViewModel by FragmentViewModels
        .lazyViewModel(this, NewsDetailsViewModel::class, { viewModelStore }, { factory })

    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
    private var skeletonLoader: SkeletonScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a dialog fragment's style must be set before its dialog is
        // created; STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_news_details, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The window exists only after the dialog has been created, so the safe calls skip the
        // animation when either the dialog or its window is null.
        dialog?.window?.apply {
            setWindowAnimations(R.style.BottomPopupAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Both observers are tied to the fragment's own lifecycle: viewState drives the skeleton
        // and newsItemState fills the views.
        viewModel.viewState.observe(this, this::onStateChanged)
        viewModel.newsItemState.observe(this, this::onItemLoaded)
    }

    private fun showSkeleton() {
        // Built once over descView and then reused, so later loading states only call show again.
        if (skeletonLoader == null) {
            skeletonLoader = Skeleton.bind(requireView().findViewById<View>(R.id.descView))
                .color(R.color.white)
                .load(R.layout.skeleton_news_details)
                .build()
        }

        skeletonLoader?.show()
    }

    private fun hideSkeleton() {
        // Does nothing until showSkeleton has built the placeholder.
        skeletonLoader?.hide()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarView)
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener(this::onCloseClick)
    }

    private fun bindNews(item: NewsItem) {
        // Clears the placeholder before writing content, so an item that arrives before a success
        // state still becomes visible. The date is formatted day first with a 24-hour clock in the
        // device's default time zone, and Locale.ROOT keeps the output the same on every device
        // locale.
        hideSkeleton()

        // Title
        requireView().findViewById<TextView>(R.id.titleView).text = item.title
        // Author
        requireView().findViewById<TextView>(R.id.authorView).text = item.author
        // Publish date time
        requireView().findViewById<TextView>(R.id.dateView).text =
            dateFormat.format(item.date)
        // Image, skipped when the url is missing or empty
        item.images?.get("L")?.let { url ->
            if (url.isEmpty()) {
                // A null images map, a missing "L" entry or an empty url all skip the load and
                // leave the ImageView unchanged.
                return@let
            }
            ImageLoaderProvider.get().load(url).into(requireView().findViewById<ImageView>(R.id.imageView))
        }
        // Text/desc
        item.text?.let {
            // A null text leaves descView with whatever it already showed.
            requireView().findViewById<TextView>(R.id.descView).setHtmlText(it)
        }
        // Set whether or not text was present, so links inside the HTML respond to taps.
        requireView().findViewById<TextView>(R.id.descView)
            .movementMethod = LinkMovementMethod.getInstance()
        // Source url link
        requireView().findViewById<View>(R.id.linkView)
            .setVisible(item.sourceUrl != null)
        // The click listener is attached only for a non-null url; when the url is null the row has
        // just been hidden.
        item.sourceUrl?.let { url ->
            requireView().findViewById<LinearLayout>(R.id.linkView).apply {
                setOnClickListener {
                    openSourceUrl(url, it)
                }
            }
        }
    }

    private fun handleState(m: CalendarLoadState) {
        // The when has no else branch, so any other state is ignored and leaves the skeleton as it
        // is.
        when (m) {
            is CalendarLoadSuccess -> {
                hideSkeleton()
            }
            ProfitLossResultLoading -> showSkeleton()
            is ErrorWithAction -> {
                hideSkeleton()
                // Hiding the skeleton first means an error never leaves the placeholder showing
                // over descView.
                handleErrorAction(m)
            }
        }
    }

    // region actions
    /**
     * Closes the dialog.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Handles a view state emitted by the view model.
     */
    private fun onStateChanged(m: CalendarLoadState) {
        handleState(m)
    }

    /**
     * Shows the news item emitted by the view model.
     */
    private fun onItemLoaded(item: NewsItem) {
        bindNews(item)
    }

    /**
     * Opens the source url.
     */
    private fun openSourceUrl(url: String, v: View) {
        // requireActivity throws if the fragment is not attached to an activity, and the clicked
        // view is not used.
        LinkOpener.open(requireActivity(), url)
    }
    // endregion
}
