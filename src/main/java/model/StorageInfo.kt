package model

/**
 * Internal storage sizes, formatted ("64.00GB").
 */
data class StorageInfo(
    val total: String = "-",
    val used: String = "-",
    val available: String = "-"
) {
    /** Used and total in one line, e.g. "20.00GB/64.00GB". */
    val totalInfo: String
        get() = "$used/$total"
}
