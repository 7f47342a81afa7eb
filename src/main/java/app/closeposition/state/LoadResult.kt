package app.closeposition.state

/**
 * The outcome of closing the selected positions: Completed or Failed.
 */
interface LoadResult
