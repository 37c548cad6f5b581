/*
 * Marks declarations whose callers must opt in, otherwise getting warnings.
 */
package app.annotation

import kotlin.SinceKotlin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
@SinceKotlin("1.4")
annotation class ApiMarker
