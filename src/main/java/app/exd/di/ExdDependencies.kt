package app.exd.di

import exd.ExdRepository

/**
 * Holds only the repository; nothing here creates or checks it.
 */
class ExdDependencies(
    val exdRepository: ExdRepository
)
