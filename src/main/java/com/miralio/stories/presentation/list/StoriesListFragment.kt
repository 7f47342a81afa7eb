/*
 * Shows the user's stories as a list that hides itself when there is nothing to show. On view
 * creation the list gets a fresh adapter and a skeleton placeholder, then observes the view
 * model's stories and status. Each stories emission goes through populate, and an error status
 * hides the skeleton and the view. The fragment asks the view model to refresh on every resume and
 * whenever it is unhidden.
 */
package com.miralio.stories.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.widget.ItemAdapter
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.stories.impl.databinding.FragmentStoriesBinding
import com.miralio.stories.domain.models.Story
import com.miralio.stories.presentation.details.StoriesDialog
import javax.inject.Inject

// Reflection-based inflater for the binding, cached in Binding.inflaters
private fun storiesBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentStoriesBinding {
    // Lookups are keyed by binding class, so every instance after the first reuses the stored
    // lambda and skips reflection; the cast is unchecked because the map cannot carry the
    // function's type.
    val cached = Binding.inflaters[FragmentStoriesBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentStoriesBinding
    }
    // Boolean's primitive class is required to match the static inflate(LayoutInflater, ViewGroup,
    // boolean) signature.
    val method = FragmentStoriesBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The null receiver works because inflate is static, and false keeps the inflated root
    // detached from the container.
    val inflate: (LayoutInflater, ViewGroup?) -> FragmentStoriesBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentStoriesBinding
    }
    Binding.inflaters[FragmentStoriesBinding::class.java] = inflate
    return inflate
}

class StoriesListFragment : DaggerViewBindingFragment<FragmentStoriesBinding>(storiesBindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory
    private var skeleton: SkeletonScreen? = null
    /**
     * Created lazily on first access, so factory must be injected before onViewCreated runs.
     */
    private val viewModel by viewModels<StoriesListViewModel> { factory }
    private var adapter = ItemAdapter()

    private fun setupList() {
        binding.listView.setHasFixedSize(true)
        // The adapter is rebuilt on each view creation, and populate writes to whichever adapter
        // this field holds.
        adapter = ItemAdapter()
        adapter.addDelegate(StoryDelegate().apply {
            onSelectAction = ::openStoryDialog
            onCloseAction = {
                viewModel.hideStory(it)
            }
        })
        binding.listView.adapter = adapter
        // The skeleton wraps listView and the same adapter, and shows the placeholder layout until
        // hide() is called.
        skeleton = Skeleton.bind(binding.listView)
            .adapter(adapter)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(com.miralio.features.stories.impl.R.layout.fragment_stories_skeleton)
            .build()
    }

    private fun openStoryDialog(story: Story) {
        StoriesDialog
            .getInstance(story.storyId)
            .show(parentFragmentManager, null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    private fun handleStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Error -> {
                skeleton?.hide()
                // An error hides the whole fragment view, not just the list.
                view?.gone()
            }
            else -> { /* do nothing */
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        skeleton?.show()
        ObserverImpl(viewLifecycleOwner, viewModel.stories) { populate(it) }
        // The !! assumes status never emits null.
        viewModel.status.observe(viewLifecycleOwner) { handleStatus(it!!) }
    }

    override fun onDestroyView() {
        // Clearing the skeleton turns later skeleton?.hide() calls into no-ops while no view
        // exists.
        skeleton = null
        super.onDestroyView()
    }

    fun populate(list: List<Story>) {
        skeleton?.hide()
        // An empty list hides the whole fragment, and a later non-empty list makes it visible
        // again.
        if (list.isEmpty()) {
            view?.gone()
        } else {
            view?.visible()
            adapter.reset(list)
        }
    }
}
