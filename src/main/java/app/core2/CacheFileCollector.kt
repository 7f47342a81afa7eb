/*
 * Lists the subdirectories of the directory named by PathProvider, keeps the files in them whose
 * name equals LoggerInit.value(), and reads each match through FileBytesReader. It searches
 * exactly one level down, and throws if either listing returns null.
 */
package app.core2

import app.files.FileBytesReader
import java.io.File

object CacheFileCollector : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        return File(PathProvider.value()).listFiles()!!
            .filterNotNull()
            .flatMap { directory ->
                directory.listFiles()!!
                    .filterNotNull()
                    .filter { it.name == LoggerInit.value() }
            }
            .map { FileBytesReader.read(it) }
    }
}
