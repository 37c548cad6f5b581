/*
 * Marker interface that adds nothing beyond Configurable's request data and mutable config.
 */
package com.ch999.lib.jiujihttp.request

interface BaseRequest : Configurable
