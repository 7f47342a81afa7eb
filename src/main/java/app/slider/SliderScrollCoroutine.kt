package app.slider

import app.compose.Module
import app.compose.lambdas.ScrollBlock

/**
 * Scrolls the pager depending on [visited]: 0 goes back one page,
 * 1 goes forward one page, anything else runs a scroll with default priority.
 */
class SliderScrollCoroutine(
    private val slider: PagerState,
    private val visited: Int,
) {
    suspend fun run() {
       when (visited) {
          0 -> {
             // On the first page this does nothing, so the target never goes below 0.
             if (slider.currentPage - 1 >= 0) {
                slider.animateToPage(
                   slider.currentPage - 1
                )
             }
          }

          1 -> {
             // On the last page this does nothing. For example, with a pageCount of 5 and a
             // currentPage of 4, no animation runs.
             if (slider.currentPage + 1 < slider.pageCount) {
                val target = slider.currentPage + 1

                slider.animateToPage(
                   target
                )
             }
          }

          else -> {
             // The fling handler uses this branch, with value 2, to interrupt a scroll that is
             // still running.
             slider.scroll(
                Module.Default,
                ScrollBlock(2, null, 0)
             )
          }
       }
    }
}
