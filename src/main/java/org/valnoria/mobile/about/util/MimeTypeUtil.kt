/*
 * Resolves a MIME type for a URI string. Content URIs are asked of the ContentResolver; any other
 * URI has the lowercased extension of its last path segment looked up in two enum tables. Every
 * path returns "" rather than null when no type is found, and the Uri overload simply converts to
 * a string first.
 */
package org.valnoria.mobile.about.util

import android.content.ContentResolver
import android.net.Uri
import java.util.Locale

class MimeTypeUtil(
    private val contentResolver: ContentResolver
) {
    fun getMimeType(uri: String): String {
        val isUriContentScheme = Uri.parse(uri).scheme == ContentResolver.SCHEME_CONTENT
        //If we're given a content uri we need to extract the mimetype from ContentResolver, not the url itself.
        if (isUriContentScheme) {
            // The URI is only asked of the resolver here; a null type becomes "".
            return contentResolver.getType(Uri.parse(uri)) ?: ""
        }

        // extension of the last path segment, including the leading dot
        val extension = getExtension(uri) ?: return ""

        // MediaType extensions keep the leading dot and ApplicationType's do not, so the second
        // lookup strips it. For example, "a/b.ZIP" gives ".zip", finds no MediaType, then matches
        // ZIP as "application/zip".
        return MediaType.values()
            .find { it.extension == extension }
            ?.mimeType
            ?: ApplicationType.values()
                .find { it.extension == extension.removePrefix(".") }
                ?.mimeType
            ?: ""
    }

    fun getMimeType(uri: Uri): String {
        return getMimeType(uri.toString())
    }

    private fun getExtension(mediaUri: String): String? {
        // Empty or whitespace-only input yields null, which getMimeType turns into "".
        if (mediaUri.trim { it <= ' ' }.isEmpty()) {
            return null
        } else {
            val mediaUriPath = Uri.parse(mediaUri).lastPathSegment ?: ""
            val index = mediaUriPath.lastIndexOf('.')
            return if (index != -1 && index < mediaUriPath.length) {
                mediaUriPath.substring(index).lowercase(Locale.ROOT)
            } else null
        }
    }

    enum class MediaType(val extension: String, val mimeType: String) {
        SMOOTH_STREAM(".ism", "application/vnd.ms-sstr+xml"),
        DASH(".mpd", "application/dash+xml"),
        HLS(".m3u8", "application/x-mpegurl"),
        MP4(".mp4", "video/mp4"),
        FMP4(".fmp4", "video/fmp4"),
        M4A(".m4a", "video/m4a"),
        MP3(".mp3", "audio/mp3"),
        TS(".ts", "video/mp2t"),
        AAC(".aac", "audio/aac"),
        WEBM(".webm", "video/webm"),
        MKV(".mkv", "video/mkv"),
        PNG(".png", "image/png"),
        JPEG(".jpeg", "image/jpeg"),
        UNKNOWN("", "")
    }

    enum class ApplicationType(val extension: String, val mimeType: String) {
        ZIP("zip", "application/zip"),
        UNKNOWN("", "")
    }
}
