package com.torvinor.bauhinia.controller

import com.ch999.im.imui.utils.ImCacheUtil
import com.torvinor.bauhinia.tools.ImKitUtils

/**
 * Base of the chat's item controller: what the message rows do when shown or clicked.
 */
abstract class ImChatItemControllerBase {

    companion object {
        /**
         * The messages of a conversation whose sending failed are kept in the IM cache under
         * "sendFailForMsg" + uid. A failed message that is gone (deleted) leaves that record, and
         * once a conversation has none left its failed-send mark is cleared too.
         */
        @JvmStatic
        fun checkAndRemoveSendFail(msgLocalId: String, uid: String) {
            val key = "sendFailForMsg$uid"
            val map = ImCacheUtil.getMap(key) ?: return
            if (map.remove(msgLocalId) != null) {
                ImCacheUtil.putMap(key, map)
            }
            if (map.isEmpty()) {
                ImKitUtils.checkAndRemoveSendFail(uid)
            }
        }
    }
}
