package model

/**
 * Screen figures as texts: "2400 x 1080", "420 dpi", "6.27\"", "60 Hz" and the HDR types.
 */
data class DisplayInfo(
    val resolution: String,
    val dpi: String,
    val screentInch: String,
    val rate: String,
    val hdr: String
)
