/*
 * Holds a PushDeviceIdStorage, a PushScope and a SyncDeviceUseCaseImpl together as public
 * read-only properties.
 */
package app.feedback

import app.push.SyncDeviceUseCaseImpl
import push.PushDeviceIdStorage
import push.PushScope

class PushTaskDependencies(
  val pushSettingsRepository: PushDeviceIdStorage,
  val pushTaskRepositoryImpl: PushScope,
  val syncDeviceUseCase: SyncDeviceUseCaseImpl,
)
