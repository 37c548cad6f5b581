package com.ch999.jiujibase.model

/**
 * An area of interest around a point. Every field is typed Any; callers read it with toString().
 */
data class Aoi(
    var area: Any,
    var distance: Any,
    var location: Any,
    var name: Any,
    var type: Any
)
