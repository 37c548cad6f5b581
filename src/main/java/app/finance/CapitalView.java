/*
 * Shows a list of CapitalData cash-flow records, or an error message instead.
 */
package app.finance;

import com.ch999.finance.data.CapitalData;

import java.util.List;

/**
 * 描述：流水记录
 */
public interface CapitalView {
    void showCapitalList(List<CapitalData> designerList);
    void showCapitalError(String message);
}
