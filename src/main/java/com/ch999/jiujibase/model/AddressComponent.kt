/*
 * Holds an address split into untyped fields, nesting street details in a StreetNumber.
 */
package com.ch999.jiujibase.model

data class AddressComponent(
    var adcode: Any,
    var city: Any,
    var citycode: Any,
    var country: Any,
    var district: Any,
    var province: Any,
    var streetNumber: StreetNumber,
    var towncode: Any,
    var township: Any
)
