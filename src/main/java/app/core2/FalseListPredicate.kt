package app.core2

/**
 * Returns false for every list, including an empty one.
 */
public object FalseListPredicate : Function1<List<*>, Boolean> {
  override fun invoke(list: List<*>): Boolean = false
}
