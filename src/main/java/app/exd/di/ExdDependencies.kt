/*
 * Carries one ExdRepository, supplied at construction and exposed read-only.
 */
package app.exd.di

import com.miralio.features.exd.api.domain.repositories.ExdRepository

class ExdDependencies(
    val exdRepository: ExdRepository
)
