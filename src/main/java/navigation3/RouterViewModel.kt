/*
 * ViewModel that only holds a MultiHandler router, so the router survives configuration changes.
 */
package navigation3

import androidx.lifecycle.ViewModel
import app.dispatch15.MultiHandler

class RouterViewModel(val router: MultiHandler) : ViewModel()
