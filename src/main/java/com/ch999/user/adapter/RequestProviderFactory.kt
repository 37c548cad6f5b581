/*
 * Function object that creates a new VipClubRequest on each call.
 */
package com.ch999.user.adapter

import com.ch999.user.request.VipClubRequest

internal object RequestProviderFactory : () -> VipClubRequest {
    override fun invoke(): VipClubRequest {
        return VipClubRequest()
    }
}
