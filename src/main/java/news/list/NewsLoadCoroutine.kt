/*
 * Joins the news filters, the filter items and a language flow, and hands every combination to one
 * NewsReloadCollector that keeps a job reference shared across reloads.
 */
package news.list

import app.flows.LanguageFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class NewsLoadCoroutine(
    private val viewModel: NewsViewModel
) {

    /**
     * Reloads the news whenever the filter, the filter item or the language changes.
     */
    suspend fun load() {
        val later = Ref.ObjectRef<Job?>()
        val filters = viewModel.newsContext.filters
        val filterItems = viewModel.filterItemRepository.observe()
        val languages = LanguageFlow(27, viewModel.languageRepository.observeLanguage(), viewModel)
        val combined = combine(filters, filterItems, languages, NewsReloadCollector(viewModel, later)::invoke)
        // collect() suspends load while the combined flow is active; combine emits only after all
        // three flows have emitted.
        combined.collect()
    }
}
