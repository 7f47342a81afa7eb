/*
 * Holds a Router and a ResultKey together as immutable properties.
 */
package app.routing

import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.ResultKey

class ResultRoute(
  val router: Router,
  val resultKey: ResultKey
)
