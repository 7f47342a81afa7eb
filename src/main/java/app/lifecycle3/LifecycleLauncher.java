/*
 * Contract that starts flow-driven work bound to a lifecycle state and exposes the LifecycleOwner
 * it uses.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import g22.h1_2;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

public interface LifecycleLauncher {
    h1_2 launchRepeatOn(Flow stateFlow, SuspendForwarder block);

    h1_2 launchWhenState(Flow stateFlow, Lifecycle.State state, Function2 block);

    LifecycleOwner getLifecycleOwner();
}
