/*
 * Wraps one link string; toString labels it Params, not LinkParams.
 */
package app.params2

data class LinkParams(
  val link: String
) {

  override fun toString(): String = "Params(link=$link)"
}
