/*
 * Contract for turning any failure into an ApiException for callers.
 */
package net.gardanex

interface ErrorMapper {

    fun map(e: Throwable): ApiException

}
