/*
 * Shows one cash-flow record's detail as a CapitalDetailData object.
 */
package app.finance;

import com.ch999.finance.data.CapitalDetailData;

/**
 * 描述：流水记录详情页面
 */
public interface CapitalDetailView {
    void showCapitalDetail(CapitalDetailData capt);
}
