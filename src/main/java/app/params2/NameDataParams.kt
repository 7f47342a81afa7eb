/*
 * Pairs a name with data; toString labels it Params, not NameDataParams.
 */
package app.params2

data class NameDataParams(
  val name: String,
  val data: String
) {

  override fun toString(): String = "Params(name=$name, data=$data)"
}
