/*
 * Answers queries as the media store does, so that the picture selector finds the photos in the
 * shared companion list. Both query forms become one row per picture, starting from an offset
 * parsed from the query. Each requested column is filled from the file and its stored width and
 * height. Writes do nothing. The list is shared by every instance, so a caller clears and fills it
 * before registering the provider.
 */
package com.fenlemex.tuding.teacher.my

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import java.io.File

/** The device's media store as the picture selector reads it, holding the pictures in [files]. */
class FakeGallery : ContentProvider() {

    companion object {
        /**
         * Each entry is a photo file and its [width, height]; a photo's row id is its list
         * position plus one.
         */
        val files = mutableListOf<Pair<File, IntArray>>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor =
        rows(projection, offset(queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        rows(projection, offset(sort))

    /**
     * Takes the number after "offset": for example "limit 60 offset 60" gives 60. A null or
     * unmatched text gives 0, so every row is returned.
     */
    private fun offset(limit: String?) = Regex("offset (\\d+)").find(limit ?: "")?.groupValues?.get(1)?.toInt() ?: 0

    /** The pictures from [offset] on (the selector asks a page at a time). */
    private fun rows(projection: Array<out String>?, offset: Int): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "mime_type", "width", "height", "duration", "_size",
            "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation")
        val cursor = MatrixCursor(columns)
        files.forEachIndexed { i, (file, size) ->
            if (i < offset) return@forEachIndexed
            cursor.addRow(columns.map { c ->
                when (c) {
                    "_id" -> i + 1L
                    "_data" -> file.absolutePath
                    "mime_type" -> "image/jpeg"
                    "width" -> size[0]
                    "height" -> size[1]
                    "duration" -> 0L
                    "_size" -> file.length()
                    "bucket_display_name" -> "Camera"
                    "_display_name" -> file.name
                    "bucket_id" -> 1L
                    "date_added" -> file.lastModified() / 1000
                    "orientation" -> 0
                    else -> null
                }
            }.toTypedArray())
        }
        return cursor
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
