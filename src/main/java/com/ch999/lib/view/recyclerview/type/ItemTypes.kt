/*
 * View-type constants; SpacerProvider reports TYPE_4 as its view type.
 */
package com.ch999.lib.view.recyclerview.type

object ItemTypes {

    const val TYPE_1 = 0x100001
    const val TYPE_2 = 0x100002
    const val TYPE_3 = 0x100003
    const val TYPE_4 = 0x100011
    const val TYPE_5 = 0x100012
}
