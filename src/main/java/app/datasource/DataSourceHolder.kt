/*
 * Holds one StateListener, exposed as dataSource, with no other behavior.
 */
package app.datasource

import app.calendar4.StateListener

class DataSourceHolder(
    val dataSource: StateListener
)
