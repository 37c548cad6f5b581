/*
 * Turns a rotation-vector sensor reading into a compass heading of 0 up to 360 degrees, then maps
 * that heading to a string resource for one of eight compass points. fromRotationVector builds a
 * rotation matrix and takes the azimuth from SensorManager.getOrientation. It converts the azimuth
 * from radians to degrees and normalizes it. cardinalDirectionTextResId then tests the heading
 * against the ranges in CompassRanges.
 */
package com.ch999.lib.tools.function.compass.model

import android.hardware.SensorManager
import com.ch999.lib.tools.function.R

internal class CompassDirection private constructor(val degrees: Float) {
    internal companion object {
        private const val ROTATION_MATRIX_SIZE = 9
        private const val AXIS_SIZE = 3
        private const val AZIMUTH_INDEX = 0

        fun fromRotationVector(rotationValues: FloatArray): CompassDirection {
            val rotationMatrix = FloatArray(ROTATION_MATRIX_SIZE)
            // The nine-element array receives the 3x3 rotation matrix that
            // getRotationMatrixFromVector derives from the raw vector values.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationValues)

            // from rotation matrix, get azimuth
            val remappedR = rotationMatrix
            val orientationValues = FloatArray(AXIS_SIZE)
            // getOrientation writes azimuth, pitch and roll in radians, and the azimuth can be
            // negative.
            SensorManager.getOrientation(remappedR, orientationValues)
            val calculatedDegrees =
                normalizeDegrees(Math.toDegrees(orientationValues[AZIMUTH_INDEX].toDouble()).toFloat())
            return CompassDirection(calculatedDegrees)
        }

        private fun normalizeDegrees(degrees: Float): Float {
            // Adding 360 before the modulo lifts negative azimuths into range, so -90 becomes 270,
            // while 45 becomes 405 % 360 = 45.
            return (degrees + 360f) % 360f
        }
    }

    val cardinalDirectionTextResId: Int
        get() {
            // North spans 337.5 up to 360 and 0 up to 22.5, so it cannot be one range and is left
            // to else. The ranges are half-open, so a heading of exactly 67.5 reads as east.
            return when {
                degrees in NORTHEAST_RANGE -> R.string.cardinal_direction_northeast
                degrees in EAST_RANGE -> R.string.cardinal_direction_east
                degrees in SOUTHEAST_RANGE -> R.string.cardinal_direction_southeast
                degrees in SOUTH_RANGE -> R.string.cardinal_direction_south
                degrees in SOUTHWEST_RANGE -> R.string.cardinal_direction_southwest
                degrees in WEST_RANGE -> R.string.cardinal_direction_west
                degrees in NORTHWEST_RANGE -> R.string.cardinal_direction_northwest
                else -> R.string.cardinal_direction_north
            }
        }
}
