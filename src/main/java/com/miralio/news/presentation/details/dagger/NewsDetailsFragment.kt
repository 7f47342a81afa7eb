package com.miralio.news.presentation.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import coil.load
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.openInBrowser
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.news.impl.R
import com.miralio.features.news.impl.databinding.FragmentNewsDetailsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The content of NewsDetailsActivity: one news item, loaded by NewsDetailsViewModel for the item
 * that the activity's graph provides.
 */
class NewsDetailsFragment : DaggerViewBindingFragment<FragmentNewsDetailsBinding>(FragmentNewsDetailsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: NewsDetailsViewModel by viewModels { factory }

    // Locale.ROOT keeps the date text the same whatever the device locale is.
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)

    private var skeleton: SkeletonScreen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        skeleton = Skeleton.bind(binding.descView)
            .load(R.layout.skeleton_news_details)
            .build()

        viewModel.status.observe(viewLifecycleOwner, ::setStatus)
        viewModel.itemData.observe(viewLifecycleOwner, ::bindNews)
    }

    override fun onDestroyView() {
        skeleton = null
        super.onDestroyView()
    }

    private fun setStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Loading -> skeleton?.show()
            is ViewStatus.Idle -> skeleton?.hide()
            is ViewStatus.Error -> {
                skeleton?.hide()
                showError(status)
            }
        }
    }

    private fun bindNews(item: NewsItem) {
        with(binding) {
            titleView.text = item.title
            authorView.text = item.author
            dateView.text = dateFormat.format(item.date)
            // An empty or missing url loads nothing, and the image view keeps its content.
            item.images?.get("L")?.takeIf { it.isNotEmpty() }?.let { imageView.load(it) }
            item.text?.let { descView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            descView.movementMethod = LinkMovementMethod.getInstance()
            linkView.setVisible(item.sourceUrl != null)
            item.sourceUrl?.let { url ->
                linkView.setOnClickListener { requireContext().openInBrowser(url) }
            }
        }
    }
}
