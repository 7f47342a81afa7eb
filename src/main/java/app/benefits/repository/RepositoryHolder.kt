package app.benefits.repository

import app.exd.data.ExdRepository

class RepositoryHolder(source: ExdRepository, index: Int) {

    /**
     * Every index, including 1, yields the same source repository unchanged.
     */
    val repository: ExdRepository = when (index) {
        1 -> source
        else -> source
    }
}
