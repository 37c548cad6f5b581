/*
 * Holds untyped street fields; each is Any, so readers must cast.
 */
package com.ch999.jiujibase.model

data class StreetNumber(
    var direction: Any,
    var distance: Any,
    var location: Any,
    var number: Any,
    var street: Any
)
