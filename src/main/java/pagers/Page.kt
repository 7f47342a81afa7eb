/*
 * Pairs a page title with a lambda that produces the page's content when called.
 */
package pagers

data class Page(val title: String, val creator: () -> Any?)
