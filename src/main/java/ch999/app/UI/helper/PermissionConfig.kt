/*
 * Turns string resources into permission explanation texts and registers them with
 * PermissionRequest, each text formatted with the app's short name. Each integer key maps a list
 * of Manifest permissions to a title and a description. All strings are resolved once when
 * registerPermissionTexts runs, so texts for another locale need another call. A new map is built
 * on every call and handed over in a single setPermissionDescriptions call.
 */
package ch999.app.UI.helper

import android.Manifest
import android.content.Context
import ch999.app.UI.R
import com.ch999.baseres.permission.PermissionDescription
import com.ch999.baseres.permission.PermissionRequest

object PermissionConfig {

    /**
     * 使用资源文件设置权限的标题和描述
     */
    fun registerPermissionTexts(context: Context) {
        // The short name fills the placeholders of every title and description below, so each
        // string resource must have as many format placeholders as appName arguments are passed to
        // it.
        val appName = context.resources.getString(R.string.comp_pririlix_short_name)

        PermissionRequest.setPermissionDescriptions(mutableMapOf<Int, PermissionDescription>().apply {
            put(
                4097,
                PermissionDescription(
                    listOf(Manifest.permission.CAMERA),
                    context.resources.getString(R.string.permission_camera_title, appName),
                    context.resources.getString(R.string.permission_camera_desc, appName),
                )
            )

            put(
                4098,
                PermissionDescription(
                    listOf(Manifest.permission.READ_CONTACTS),
                    context.resources.getString(R.string.permission_read_contact_title, appName),
                    context.resources.getString(R.string.permission_read_contact_desc, appName),
                )
            )

            // Coarse and fine location share one entry, so one title and description explain both
            // permissions.
            put(
                4099,
                PermissionDescription(
                    listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    context.resources.getString(R.string.permission_location_title, appName),
                    context.resources.getString(R.string.permission_location_desc, appName),
                )
            )

            put(
                4100,
                PermissionDescription(
                    listOf(Manifest.permission.RECORD_AUDIO),
                    context.resources.getString(R.string.permission_record_audio_title, appName),
                    context.resources.getString(R.string.permission_record_audio_desc, appName),
                )
            )

            // Read and write storage are grouped, so one text covers both permissions.
            put(
                4101,
                PermissionDescription(
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    context.resources.getString(R.string.permission_read_write_storage_title, appName),
                    context.resources.getString(R.string.permission_read_write_storage_desc, appName),
                )
            )

            // The combined entries reuse permission_combine_title, and this description is
            // formatted with appName twice, so its resource needs two placeholders.
            put(
                4103,
                PermissionDescription(
                    listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    context.resources.getString(R.string.permission_combine_title, appName),
                    context.resources.getString(R.string.permission_camera_storage_desc, appName, appName),
                )
            )

            // Four permissions share one entry, and the description is formatted with three
            // appName arguments; String.format ignores arguments beyond the placeholders in the
            // resource, so a resource with fewer placeholders still formats.
            put(
                4104,
                PermissionDescription(
                    listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    context.resources.getString(R.string.permission_combine_title, appName),
                    context.resources.getString(R.string.permission_audio_camera_storage_desc, appName, appName, appName),
                )
            )
        })
    }
}
