/*
 * Declares how callers observe values of type T through a callback bound to a lifecycle owner.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.lifecycle.LifecycleOwner

interface LiveState<T> { fun observe(owner: LifecycleOwner, observer: (T) -> Unit) }
