/*
 * Single-method contract for suspending work against a ComposeHost, implemented by ComposableHost.
 */
package app.compose6;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Runner {
    Object run(ComposeHost composeHost, SuspendLambda block);
}
