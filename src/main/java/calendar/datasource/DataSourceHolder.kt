/*
 * Holds a single DataSource in a read-only property.
 */
package calendar.datasource

import app.source.DataSource

class DataSourceHolder(val dataSource: DataSource)
