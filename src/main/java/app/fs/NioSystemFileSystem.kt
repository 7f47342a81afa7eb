/*
 * Exposes the local disk through java.nio behind the app's FileSystem type. metadata reads a
 * path's basic attributes and turns them into FileMetadata, returning null when they can't be
 * read. It treats a symbolic link as itself and records where the link points. Zero timestamps are
 * passed through millisOrNull and become null. move renames or relocates a path in one atomic step
 * and turns nio errors into java.io exceptions.
 */
package app.fs

import app.filemeta.FileMetadata
import app.pathutil.stringToPath
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class NioSystemFileSystem() : FileSystem() {
    override fun metadata(path: Path2): FileMetadata? {
        val ioPath = path.nioPath()
        val attributes = try {
            // NOFOLLOW_LINKS makes a symlink report its own attributes rather than its target's,
            // so isSymbolicLink can be true below.
            Files.readAttributes(ioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            // A file whose attributes can't be read, such as a missing one, yields null.
            return null
        }

        val symlinkTarget = if (attributes.isSymbolicLink) {
            // Only links are read here; the stored link text may be relative and is converted
            // unchanged by stringToPath.
            Files.readSymbolicLink(ioPath)
        } else {
            null
        }

        return FileMetadata(
                isRegularFile = attributes.isRegularFile,
                isDirectory = attributes.isDirectory,
                symlinkTarget = symlinkTarget?.let { stringToPath(it.toString()) },
                size = attributes.size(),
                createdAtMillis = attributes.creationTime()?.let { millisOrNull(it) },
                lastModifiedAtMillis = attributes.lastModifiedTime()?.let { millisOrNull(it) },
                lastAccessedAtMillis = attributes.lastAccessTime()?.let { millisOrNull(it) }
        )
    }

    override fun move(source: Path2, target: Path2) {
        try {
            // An existing target is overwritten as part of the same atomic move.
            Files.move(source.nioPath(), target.nioPath(), StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING)
        } catch (e: NoSuchFileException) {
            // A missing path surfaces to callers as FileNotFoundException; any other IOException
            // from Files.move propagates as thrown.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString() = "NioSystemFileSystem"

    companion object {
        // A zero timestamp means the time is unknown.
        @JvmStatic
        fun millisOrNull(fileTime: FileTime): Long? {
            // Example: a FileTime of epoch 0 gives null, while one of 1500 ms gives 1500.
            return fileTime.toMillis().takeIf { it != 0L }
        }
    }
}
