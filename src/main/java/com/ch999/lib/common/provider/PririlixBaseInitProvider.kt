/*
 * Runs app start-up work from a content provider, which Android creates before
 * Application.onCreate. Subclasses override initApplication and initCache, and every data method
 * answers with null or 0.
 */
package com.ch999.lib.common.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * A provider that only initialises: at process start it hands the Application to
 * [initApplication], then to [initCache]. It serves no data.
 */
abstract class PririlixBaseInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Without a context that leads to an Application, nothing is initialised and false is
        // returned.
        val application = context?.applicationContext as? Application ?: return false
        initApplication(application)
        // Runs after initApplication, so a subclass's cache setup can use whatever its
        // initApplication prepared.
        initCache(application)
        return true
    }

    open fun initApplication(application: Application) {
    }

    open fun initCache(application: Application) {
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
