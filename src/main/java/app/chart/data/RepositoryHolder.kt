/*
 * Carries a single chart repository reference, exposed as a plain Java field.
 */
package app.chart.data

import repository.ChartRepository

class RepositoryHolder(repository: ChartRepository) {
    @JvmField
    val repository: ChartRepository = repository
}
