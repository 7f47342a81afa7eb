/*
 * A lifecycle observer type returned by createRouterHolder, with no members of its own.
 */
package com.miralio.navigation.api

import androidx.lifecycle.DefaultLifecycleObserver

interface RouterHolder : DefaultLifecycleObserver
