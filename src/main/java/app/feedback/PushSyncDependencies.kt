/*
 * Groups a SyncDeviceUseCaseImpl and a PushScope as two public read-only properties.
 */
package app.feedback

import app.push.SyncDeviceUseCaseImpl
import push.PushScope

class PushSyncDependencies(
  val syncDeviceUseCase: SyncDeviceUseCaseImpl,
  val pushTaskRepository: PushScope,
)
