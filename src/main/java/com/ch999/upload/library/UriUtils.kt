/*
 * Finds a readable name for content that is only known by its Uri.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Names of content given as Uri.
 */
object UriUtils {

    /**
     * The name the content provider shows for the Uri, else the last segment of its path, else "".
     */
    @JvmStatic
    fun resolveDisplayName(context: Context, uri: Uri): String {
        val displayName = try {
            // A null cursor or an empty result gives null, and use closes the cursor either way.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            // A failing query, for example one refused by the provider, falls through to the
            // fallbacks like a missing name.
            null
        }
        // With no display name and no path segment, the result is "".
        return displayName ?: uri.lastPathSegment ?: ""
    }
}
