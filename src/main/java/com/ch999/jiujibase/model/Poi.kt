package com.ch999.jiujibase.model

/**
 * A point of interest around a point. Every field is typed Any; address and tel may be missing.
 */
data class Poi(
    var address: Any?,
    var businessarea: Any,
    var direction: Any,
    var distance: Any,
    var location: Any,
    var name: Any,
    var tel: Any?,
    var type: Any
)
