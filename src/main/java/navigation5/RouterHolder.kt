/*
 * Keeps a router delegate alongside the lifecycle disposables it inherits.
 */
package navigation5

import app.base3.LifecycleDisposables
import unnamed.TaggedDelegate

internal class RouterHolder(
    val router: TaggedDelegate,
) : LifecycleDisposables()
