/*
 * Exposes IP lookups to the UI layer by forwarding each query to a repository that defaults to a
 * new IpQueryRepository.
 */
package com.ch999.lib.tools.function.ip.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.ch999.lib.tools.function.ip.model.repository.IpQueryRepository

class IpQueryViewModel(
    private val repository: IpQueryRepository = IpQueryRepository()
) : ViewModel() {

    suspend fun queryIp(ip: String): Result<List<IpQueryData>> =
        repository.queryIp(ip)
}
