/*
 * Exposes compass location lookups to coroutine callers by passing coordinates to a repository,
 * which defaults to a fresh instance when none is supplied.
 */
package com.ch999.lib.tools.function.compass.viewmodel

import androidx.lifecycle.ViewModel

import com.ch999.lib.tools.function.compass.model.data.CompassData
import com.ch999.lib.tools.function.compass.model.repository.CompassRepository

internal class CompassViewModel(
    private val repository: CompassRepository = CompassRepository()
) : ViewModel() {

    /**
     * Longitude goes before latitude, matching the repository's parameter order; its Result is
     * returned unchanged.
     */
    suspend fun requestLocationInfo(
        longitude: Double,
        latitude: Double
    ): Result<CompassData> = repository.requestLocationInfo(longitude, latitude)
}
