/*
 * Bundles six Class objects so one value names a whole map backend: client, route, route overlay,
 * POI search, input tips and geocode search. All six are non-null vals and must be given at
 * construction. They are typed Class<*>, so nothing here checks what the classes implement.
 * Equality compares the classes slot by slot.
 */
package com.ch999.lib.map.core.data

data class MapImplClass(
        /**
         * MapClientImpl.class
         */
        val clientClass: Class<*>,
        /**
         * MapRouteImpl.class
         */
        val routeClass: Class<*>,
        /**
         * MapRouteOverlayImpl.class
         */
        val routeOverlayClass: Class<*>,
        /**
         * MapPoiSearchImpl.class
         */
        val poiSearchClass: Class<*>,
        /**
         * MapInputTipsQueryImpl
         */
        val inputTipsQueryClass: Class<*>,
        /**
         * MapGeocodeSearchImpl
         */
        val geocodeSearchClass: Class<*>,
)  {
        /**
         * Order matters: swapping two classes between slots gives an unequal value, even though
         * the same six classes are present.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MapImplClass) return false

                if (clientClass != other.clientClass) return false
                if (routeClass != other.routeClass) return false
                if (routeOverlayClass != other.routeOverlayClass) return false
                if (poiSearchClass != other.poiSearchClass) return false
                if (inputTipsQueryClass != other.inputTipsQueryClass) return false
                if (geocodeSearchClass != other.geocodeSearchClass) return false

                return true
        }

        /**
         * Uses the same slot order as equals, so swapped slots also hash differently.
         */
        override fun hashCode(): Int {
                var result = clientClass.hashCode()
                result = 31 * result + routeClass.hashCode()
                result = 31 * result + routeOverlayClass.hashCode()
                result = 31 * result + poiSearchClass.hashCode()
                result = 31 * result + inputTipsQueryClass.hashCode()
                result = 31 * result + geocodeSearchClass.hashCode()
                return result
        }

        /**
         * Each Class prints through its own toString, which prefixes the qualified name with
         * "class " or "interface ".
         */
        override fun toString(): String {
                return "MapImplClass(clientClass=$clientClass, routeClass=$routeClass, routeOverlayClass=$routeOverlayClass, poiSearchClass=$poiSearchClass, inputTipsQueryClass=$inputTipsQueryClass, geocodeSearchClass=$geocodeSearchClass)"
        }

}
