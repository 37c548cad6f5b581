/*
 * Declares an empty class with no state or behavior.
 */
package com.ch999.lib.jiujihttp.type

class GenericTypes {
}
