/*
 * Copies a stream into this file, overwriting it, and closes both streams.
 */
package org.valnoria.sni.core.util

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream) {
    inputStream.use { input ->
        this.outputStream().use { output ->
            input.copyTo(output)
            output.flush()
        }
    }
}
