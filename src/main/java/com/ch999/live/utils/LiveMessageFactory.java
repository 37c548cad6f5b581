/*
 * Builds outgoing Studio message content from the signed-in user's profile, and turns received
 * messages into list text chosen by studio type.
 */
package com.ch999.live.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.util.BaseData;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.MessageContent;
import com.torvinor.bauhinia.db.message.Studio;

/**
 * 直播间消息：按类型（text、inRoom、clickLike、notice1…）生成 Studio 消息内容，并给出列表中显示的文字。
 */
public class LiveMessageFactory {

    /**
     * 消息列表中显示的类型；其余类型（刷新、进出房间等）只作通知
     */
    private static final String[] DISPLAYABLE_TYPES = {"text", "clickLike", "notice1", "notice2"};

    public static MessageContent createContent(Context context, String content, String studioType) {
        BaseData info = BaseInfo.getInstance(context).getInfo();
        // Falls back to the user name when the nickname is empty.
        String nickName = TextUtils.isEmpty(info.getNikeName()) ? info.getUserName() : info.getNikeName();
        double userLevel = 0;
        // A level that fails to parse, including a null one, leaves userLevel at 0 instead of
        // stopping the message.
        try {
            userLevel = Double.parseDouble(info.getUserLevel());
        } catch (Exception ignored) {
        }
        return Studio.newStudio(studioType, content, 1, false, "android", userLevel, nickName, "");
    }

    /**
     * Linear scan over the four displayable types; a null studioType matches none of them and
     * returns false.
     */
    public static boolean isDisplayableType(String studioType) {
        for (String type : DISPLAYABLE_TYPES) {
            if (type.equals(studioType)) {
                return true;
            }
        }
        return false;
    }

    public static String getDisplayText(IMessage message) {
        // Content that is not a Studio yields an empty string instead of failing.
        if (!(message.content instanceof Studio)) {
            return "";
        }
        Studio studio = (Studio) message.content;
        String nickName = TextUtils.isEmpty(studio.getNickName()) ? "" : studio.getNickName();
        String type = studio.getStudioType();
        if ("inRoom".equals(type)) {
            // 进房提示条在名字后加“来了”
            return nickName;
        } else if ("clickLike".equals(type)) {
            return nickName + " 点了" + studio.getContent() + "个赞";
        } else if ("notice1".equals(type) || "notice2".equals(type)) {
            return studio.getContent();
        }
        // Any other type, text included, shows as the name, a full-width colon, then the content;
        // a missing nickname leaves just the colon and the content.
        return nickName + "：" + studio.getContent();
    }
}
