/*
 * Keeps a router holder inside a ViewModel, so it survives configuration changes.
 */
package app.viewmodel.router

import androidx.lifecycle.ViewModel
import app.security.ui.MultiUseHolder

class RouterViewModel(val router: MultiUseHolder) : ViewModel()
