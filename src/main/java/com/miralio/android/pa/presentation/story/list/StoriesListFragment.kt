/*
 * Shows a list of stories in a RecyclerView, with a skeleton placeholder while data loads. The
 * view binding comes from a cached inflater function. onViewCreated sets up the adapter and
 * skeleton, then observes the view model's story list and UI state. A story emission hides the
 * skeleton and either fills the adapter or shows the empty view. Each resume asks the view model
 * to refresh, taps open a details dialog, and other story actions go back to the view model.
 */
package com.miralio.android.pa.presentation.story.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Story
import com.miralio.android.pa.presentation.story.details.StoriesDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.ObserverImpl
import java.lang.reflect.Method
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BindingInflaterCache
import unnamed.FragmentStoriesBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.StoriesAdapter
import unnamed.StoriesViewModel
import unnamed.StoryCallbacks
import unnamed.UiState
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.showEmpty

/**
 * A cached inflater for this binding class is used if present; only on a miss is one built and
 * stored, so the reflective lookup happens once per cache lifetime.
 */
internal class StoriesListFragment : DaggerViewBindingFragment<FragmentStoriesBinding>(
  (BindingInflaterCache.inflaters()[FragmentStoriesBinding::class.java] as ((LayoutInflater, ViewGroup?) -> FragmentStoriesBinding)?)
    ?: run {
      // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is resolved reflectively and cached
      val inflateMethod: Method = FragmentStoriesBinding::class.java.getMethod(
        "c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
      )
      /**
       * Passes false as the attach flag from the signature described above.
       */
      val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentStoriesBinding
      }
      BindingInflaterCache.inflaters()[FragmentStoriesBinding::class.java] = inflater
      inflater
    }
) {

  @Inject
  lateinit var factory: ViewModelFactory
  // The lazy delegate reads factory on first access, so injection must finish before onViewCreated
  // touches viewModel.
  private val viewModel: StoriesViewModel by viewModels { factory }

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var tracker: AnalyticsTracker

  private val adapter = StoriesAdapter()
  // Nullable and cleared in onDestroyView so it does not hold the destroyed view's RecyclerView.
  private var skeleton: SkeletonScreen? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupList()

    skeleton?.show()

    // Both observers are tied to viewLifecycleOwner, so they stop with the view and are re-added
    // when it is recreated.
    ObserverImpl(viewLifecycleOwner, viewModel.stories) { showStories(it) }
    viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
  }

  override fun onDestroyView() {
    skeleton = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first one after the view is created.
    viewModel.refresh()
  }

  private fun setupList() {
    adapter.setListener(StoryCallbacks().apply {
      onStoryClick { showStoryDialog(it) }
      onStoryAction { viewModel.onStoryAction(it) }
    })
    binding.recyclerView.adapter = adapter

    val skeletonBuilder = Skeleton.bind(binding.recyclerView)
    skeletonBuilder.adapter(adapter)
    skeletonBuilder.color(R.color.white)
    skeletonBuilder.load(R.layout.fragment_stories_skeleton)
    skeleton = skeletonBuilder.build().apply { show() }
  }

  private fun handleState(state: UiState) {
    if (state is UiState.LoadingState) {
      skeleton?.hide()
      view?.apply { showEmpty() }
    }
  }

  private fun showStories(stories: List<Story>) {
    skeleton?.hide()

    // An empty list only shows the empty view and leaves the adapter's earlier items in place.
    if (stories.isEmpty()) view?.apply { showEmpty() }
    else adapter.submitList(stories)
  }

  private fun showStoryDialog(story: Story) {
    // Only the story id goes to the dialog, shown without a tag.
    StoriesDialog.newInstance(story.storyId).show(parentFragmentManager, null)
  }

}
