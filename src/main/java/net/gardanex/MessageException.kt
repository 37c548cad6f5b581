/*
 * Exception with a message and optional cause, plus Java-friendly overloaded constructors.
 */
package net.gardanex

class MessageException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
