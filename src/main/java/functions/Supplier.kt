package functions

/**
 * Gives a new value on each call, e.g. the stream a download is written to.
 */
typealias Supplier<T> = () -> T
