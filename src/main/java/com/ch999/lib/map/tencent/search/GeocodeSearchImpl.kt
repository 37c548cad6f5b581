/*
 * Adapts the shared geocoding interface to the Tencent location search client. Reverse geocoding
 * turns a coordinate into a city name and city code, and forward geocoding turns an address name
 * within a region into a coordinate. Both requests run asynchronously through a TencentSearch
 * instance created on first use. Every outcome, success or failure, goes to the one listener held
 * by this object. The listener is read only when a response arrives, so it must be set before then
 * or the result is dropped; setting it again redirects every pending request.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import app.map.convert.toLatLng
import app.map.convert.toTencentLatLng
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeResult
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener
import com.ch999.lib.map.core.interfaces.IGeocodeSearch
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.CoordTypeEnum
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject

class GeocodeSearchImpl(private val context: Context): IGeocodeSearch {
    /**
     * Nullable and publicly writable; while it is null, all geocoding results are discarded
     * without error.
     */
    var listener: GeocodeSearchListener? = null
    val tencentSearch by lazy { TencentSearch(context) }
    override fun getFromLocationAsyn(query: RegeocodeQuery) {
        // The coordinate is sent tagged as GPS type, and the radius is truncated by toInt, so a
        // radius of 150.9 becomes 150.
        val param = Geo2AddressParam(query.latLng.toTencentLatLng())
            .coord_type(CoordTypeEnum.GPS)
            .setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(query.radius.toInt())
                    .setPolicy(2)
            )
        tencentSearch.geo2address(param, object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(
                status: Int,
                response: Geo2AddressResultObject?
            ) {
                // The listener is looked up here, at response time, rather than when the request
                // was made.
                listener?.let {
                    val cityName = response?.result?.ad_info?.city
                    val cityCode = response?.result?.ad_info?.city_code
                    // Success needs all three: status 0, a city name and a city code. For example,
                    // status 0 with a city but no city_code gives isSuc false, though the city
                    // name is still passed on.
                    val isSuccess = status == 0 && cityName != null && cityCode != null
                    it.onRegeocodeSearched(
                        RegeocodeResult(
                            isSuc = isSuccess,
                            code = status,
                            cityName = cityName,
                            cityCode = cityCode
                        )
                    )
                }
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // A transport failure reports its status code with no city data; the message and
                // throwable are not forwarded.
                listener?.onRegeocodeSearched(RegeocodeResult(false, statusCode, null, null))
            }

        })
    }

    override fun getFromLocationNameAsyn(query: GeocodeQuery) {
        // The region filter uses the query's cityId, so the address is looked up within that
        // region.
        tencentSearch.address2geo(
            Address2GeoParam(query.name).region(query.cityId),
            object : HttpResponseListener<Address2GeoResultObject> {
                override fun onSuccess(
                    status: Int,
                    response: Address2GeoResultObject?
                ) {
                    listener?.let { listener ->
                        val isSuccess = response?.result?.latLng != null
                        val latLng = response?.result?.latLng?.toLatLng()
                        // The response message is forwarded even when the lookup succeeded.
                        val errorMessage = response?.message
                        listener.onGeocodeSearched(
                            GeocodeResult(
                                isSuccess,
                                status,
                                latLng,
                                errorMessage
                            )
                        )
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    message: String?,
                    throwable: Throwable?
                ) {
                    listener?.let { listener ->
                        val errorMessage = message
                        listener.onGeocodeSearched(
                            GeocodeResult(
                                false,
                                statusCode,
                                null,
                                errorMessage
                            )
                        )
                    }
                }

            })
    }

    override fun setOnGeocodeSearchListener(listener: GeocodeSearchListener) {
        // Replaces any earlier listener rather than adding another one.
        this.listener = listener
    }
}
