package account5

/**
 * Not a data class, so equality is whatever NamedFilter defines. category is also passed up to
 * it.
 */
class Category(val category: String) : NamedFilter(category)
