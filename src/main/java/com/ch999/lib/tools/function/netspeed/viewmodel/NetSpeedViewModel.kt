/*
 * Passes the repository's node-config fetch through to callers unchanged; the repository comes
 * from the constructor and defaults to a new instance.
 */
package com.ch999.lib.tools.function.netspeed.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.lib.tools.function.netspeed.model.data.NetSpeedConfigData
import com.ch999.lib.tools.function.netspeed.model.repository.NetSpeedRepository

class NetSpeedViewModel(
    private val repository: NetSpeedRepository = NetSpeedRepository()
) : ViewModel() {

    suspend fun getSpeedTestConfig(): Result<List<NetSpeedConfigData>> {
        return repository.getSpeedTestConfig()
    }
}
