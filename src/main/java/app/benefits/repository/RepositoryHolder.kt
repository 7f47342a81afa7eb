/*
 * Holds one ExdRepository. Index 1 and every other index both yield the given source.
 */
package app.benefits.repository

import com.miralio.features.exd.api.domain.repositories.ExdRepository

class RepositoryHolder(source: ExdRepository, index: Int) {

    val repository: ExdRepository = when (index) {
        1 -> source
        else -> source
    }
}
