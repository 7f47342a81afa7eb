/*
 * Holds one Router so it can be passed around as a single value.
 */
package app.navigation17

import com.miralio.navigation.api.Router

class RouterHolder(val router: Router)
