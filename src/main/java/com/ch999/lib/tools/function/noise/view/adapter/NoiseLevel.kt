package com.ch999.lib.tools.function.noise.view.adapter

/**
 * One noise range of the legend: its swatch colour ("#RRGGBB"), range and name, and what it
 * sounds like.
 */
data class NoiseLevel(
    val color: String,
    val title: String,
    val desc: String
)
