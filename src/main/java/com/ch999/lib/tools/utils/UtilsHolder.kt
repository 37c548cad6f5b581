/*
 * Declares an empty singleton object that has no members.
 */
package com.ch999.lib.tools.utils

object UtilsHolder
