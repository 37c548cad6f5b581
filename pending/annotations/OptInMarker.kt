/*
 * Marker annotation, usable only on annotation classes, whose use requires explicit opt-in or
 * fails compilation.
 */
package annotations

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin("1.3")
@Experimental(level = Experimental.Level.ERROR)
annotation class OptInMarker
