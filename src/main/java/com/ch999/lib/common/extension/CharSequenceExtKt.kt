/*
 * Null-safe CharSequence helpers that run a block or fall back to a default depending on whether
 * the receiver is null or empty, keeping the caller's concrete type C. The also- variants hand the
 * receiver back unchanged so calls can be chained, and the deprecated variants repeat the same two
 * checks.
 */
package com.ch999.lib.common.extension

/**
 * 当字符串非空且非null时执行下一步
 */
inline fun <C : CharSequence> C?.alsoIfNotEmpty(block: (C) -> Unit): C? {
    // The contract on isNullOrEmpty smart-casts the receiver to non-null C, so block gets it
    // without a null assertion.
    if (!isNullOrEmpty()) block(this)
    return this
}

/**
 * 当字符串为空或null时执行下一步并返回原字符串
 */
inline fun <C : CharSequence> C?.alsoIfNullOrEmpty(block: (C?) -> Unit): C? {
    if (isNullOrEmpty()) block(this)
    return this
}

/**
 * 当字符串非空且非null时执行下一步
 */
@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <C : CharSequence> C?.doIfNotEmpty(block: (C) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

/**
 * 当字符串非空且非null时执行下一步并返回原字符串
 */
@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <C : CharSequence> C?.doIfNotEmptyAndReturn(block: (C) -> Unit): C? {
    if (!isNullOrEmpty()) block(this)
    return this
}

/**
 * 当字符串非空且非null时执行下一步
 */
@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <C : CharSequence> C?.doIfNotEmptyAgain(block: (C) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}

/**
 * 当字符串为空或null时返回默认值
 */
inline fun <C : CharSequence> C?.orIfNullOrEmpty(defaultValue: () -> C): C {
    // Only null and zero length trigger the default: null or "" call defaultValue(), while " " is
    // returned as is.
    return if (isNullOrEmpty()) defaultValue() else this
}

/**
 * 当字符串为空时执行下一步
 */
@Deprecated("use alsoIfNullOrEmpty instead", ReplaceWith("alsoIfNullOrEmpty"))
inline fun <C : CharSequence> C?.runIfNullOrEmpty(block: (C?) -> Unit): C? {
    if (isNullOrEmpty()) block(this)
    return this
}

/**
 * 当字符串为空时执行下一步
 */
@Deprecated("use alsoIfNullOrEmpty instead", ReplaceWith("alsoIfNullOrEmpty"))
inline fun <C : CharSequence> C?.runIfNullOrEmptyUnit(block: () -> Unit) {
    if (isNullOrEmpty()) block()
}

/**
 *  判断字符串非空且非null
 */
fun CharSequence?.isNotEmptySequence(): Boolean {
    return !isNullOrEmpty()
}
