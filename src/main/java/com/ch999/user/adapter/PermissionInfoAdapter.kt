/*
 * Lists permission settings rows, each with an icon, name, description and an enabled-or-not
 * status. The status comes from the system when the item names a permission, or from the item's
 * own enable flag when the permission string is empty. A notification entry is recognized by the
 * MSG_PERMISSION value and checked through NotificationUtils instead of runtime permissions.
 * Tapping a row opens the item's clipLink if it has one; otherwise it opens notification settings
 * or the app details settings.
 */
package com.ch999.user.adapter

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.user.R
import com.ch999.user.databinding.ItemPermissionSettingsBinding
import com.ch999.user.model.PermissionInfoEntity
import com.ch999.user.util.UserUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class PermissionInfoAdapter : BaseQuickAdapter<PermissionInfoEntity, BaseViewHolder>(R.layout.item_permission_settings) {
    companion object {
        /**
         * Marker stored in item.permission for the notification row. It is compared by string
         * equality in both the status and the click handling.
         */
        const val MSG_PERMISSION = "msg_permission"
    }
    override fun convert(holder: BaseViewHolder, item: PermissionInfoEntity) {
        val binding = ItemPermissionSettingsBinding.bind(holder.itemView)

        binding.apply {
            GlideImageLoader.loadResource(item.permissionIc, permissionIcon)
            permissionText.text = item.permissionName
            permissionDsText.text = item.permissionDec
            // haveClipUrl is true exactly when item.permission is non-empty.
            val haveClipUrl = item.permission.let {  it.isNotEmpty()}
            // "去设置" marks something not yet enabled, "已开启" something enabled. With an empty
            // permission string, only item.enable decides.
            enabledStatusText.text = if (haveClipUrl) {
                if (item.permission == MSG_PERMISSION) {
                    if (!NotificationUtils.areNotificationsEnabled()) "去设置" else "已开启"
                } else {
                    if (!PermissionUtils.isGranted(item.permission)) "去设置" else "已开启"
                }
            } else {
                if (!item.enable) "去设置" else "已开启"
            }
            // A non-empty clipLink takes priority over both settings screens, even for the
            // notification row.
            setClickListener(root) {
                if ((item.clipLink)?.isNotEmpty() == true) {
                    UrlNavigator.openUrl(context, item.clipLink)
                } else {
                    if (item.permission == MSG_PERMISSION) {
                        UserUtils.openNotificationSettings()
                    } else {
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
        }

    }
}
