/*
 * Router contract that receives its owner's lifecycle callbacks as a DefaultLifecycleObserver.
 */
package com.miralio.core.presentation.router

import androidx.lifecycle.DefaultLifecycleObserver

@Deprecated("Use navigation from :commons:navigation instead")
interface FragmentRouter : DefaultLifecycleObserver
