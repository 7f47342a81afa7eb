/*
 * Wraps one Router in a class with a single read-only property.
 */
package branenix

import com.miralio.navigation.api.Router

class RouterHolder(val router: Router)
