/*
 * Keeps IM values shared across the process in static fields. offlineMessage is one unsynchronized
 * ArrayList that every reader and writer uses directly.
 */
package com.torvinor.bauhinia.helper;

import com.torvinor.bauhinia.db.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared IM state: the log tag of the IM screens and the messages sent while offline, which the
 * chat service checks against the server once it is back.
 */
public class IMHelper {
    public static final String IMOA_LOG_TAG = "imoa";

    public static final List<IMessage> offlineMessage = new ArrayList<>();
}
