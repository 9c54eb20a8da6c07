/*
 * Maps an image source's URL to an existing local file path. The answer comes back as a Kotlin
 * Result instead of a thrown exception.
 */
package io.bidmachine.rendering.internal.repository

import android.net.Uri
import io.bidmachine.rendering.internal.RenderingEnvironment
import io.bidmachine.rendering.model.ImageSource
import java.io.File
import java.io.FileNotFoundException

/** Resolves image sources to local files; loaded files are remembered in [cache]. */
class FileRepository(
    @JvmField val dispatchers: RenderingEnvironment,
    @JvmField val cache: MutableMap<String, Any?>?,
) {
    fun getFile(source: ImageSource): Result<String> {
        val file = File(Uri.parse(source.url).path ?: source.url)
        // A directory or a missing path fails with FileNotFoundException carrying the original
        // url.
        return if (file.isFile) Result.success(file.path) else Result.failure(FileNotFoundException(source.url))
    }
}
