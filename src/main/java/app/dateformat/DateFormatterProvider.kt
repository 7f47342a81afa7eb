/*
 * Holds the injected date format factory and declares no members of its own.
 */
package app.dateformat

import app.bridge2.TaskAdapter

class DateFormatterProvider(val simpleDateFormatFactory: TaskAdapter) {


}
