package com.ch999.lib.common.extension

/**
 * Over view: Returns 0 if the value cannot be converted.
 */
fun String?.toIntOrZero(): Int {
    // Delegates with 0 so null, empty and non-numeric text all give 0, e.g. "12a" gives 0 and "-7"
    // gives -7.
    return this.toIntOrDefault(0)
}

/**
 * Over view: Returns [default] if the value is null or cannot be converted.
 */
fun String?.toIntOrDefault(default: Int = 0): Int {
    var result = default
    this?.let {
        // toIntOrNull rejects overflow too, so "3000000000" keeps the default instead of wrapping.
        this.toIntOrNull()?.let {
            result = it
        }
    }
    return result
}

/**
 * Over view: Returns 0 if the value cannot be converted.
 */
fun String?.toLongOrZero(): Long {
    return this.toLongOrDefault(0)
}

/**
 * Over view: Returns [default] if the value is null or cannot be converted.
 */
fun String?.toLongOrDefault(default: Long = 0): Long {
    var result = default
    this?.let {
        // Values beyond Long range keep the default rather than failing.
        this.toLongOrNull()?.let {
            result = it
        }
    }
    return result
}

/**
 * Over view: Returns 0 if the value cannot be converted.
 */
fun String?.toFloatOrZero(): Float {
    return this.toFloatOrDefault(0f)
}

/**
 * Over view: Returns [default] if the value is null or cannot be converted.
 */
fun String?.toFloatOrDefault(default: Float = 0f): Float {
    var result = default
    this?.let {
        // Unlike the integer parsers, text such as "1e3" or "NaN" parses here, giving 1000.0 and
        // NaN.
        this.toFloatOrNull()?.let {
            result = it
        }
    }
    return result
}

/**
 * Over view: Returns 0 if the value cannot be converted.
 */
fun String?.toDoubleOrZero(): Double {
    return this.toDoubleOrDefault(0.0)
}

/**
 * Over view: Returns [default] if the value is null or cannot be converted.
 */
fun String?.toDoubleOrDefault(default: Double = 0.0): Double {
    var result = default
    this?.let {
        this.toDoubleOrNull()?.let {
            result = it
        }
    }
    return result
}
