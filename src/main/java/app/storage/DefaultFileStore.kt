/*
 * FileStore backed by the device's file system. Every operation forwards to OkHttp's
 * FileSystem.SYSTEM, so behaviour on missing files or failures is whatever that implementation
 * does.
 */
package app.storage

import java.io.File
import okhttp3.internal.io.FileSystem

/** FileStore.DEFAULT: the device's own files, through OkHttp's FileSystem.SYSTEM. */
class DefaultFileStore : FileStore {
    override fun sinkOf(file: File) = FileSystem.SYSTEM.sink(file)
    override fun appendingSinkOf(file: File) = FileSystem.SYSTEM.appendingSink(file)
    override fun openInput(file: File) = FileSystem.SYSTEM.source(file)
    override fun length(file: File) = FileSystem.SYSTEM.size(file)
    override fun exists(file: File) = FileSystem.SYSTEM.exists(file)
    override fun delete(file: File) = FileSystem.SYSTEM.delete(file)
    /**
     * trim maps to deleteContents, which empties a directory rather than shortening a file.
     */
    override fun trim(file: File) = FileSystem.SYSTEM.deleteContents(file)
    override fun move(from: File, to: File) = FileSystem.SYSTEM.rename(from, to)
}
