/*
 * Gives empty default bodies to the PaymentView callbacks it overrides, so an implementing class
 * needs to override only the callbacks it uses.
 */
package com.ch999.payment.view

import com.ch999.payment.model.bean.PaymentDetailData

interface PaymentResultView : PaymentView {

    override fun showResult(isSuc: Boolean, msg: String?) {}

    override fun showPaymentDetail(any: PaymentDetailData?, dialogStr: String?) {}

    override fun onSuccess(any: Any?) {}

    override fun onSuccessPaiedUrl(msg: String?) {}

    override fun onSuccessPaiedQRCode(msg: String?) {}

    override fun showInfo(any: Any?) {}

    override fun onComplete() {}
}
