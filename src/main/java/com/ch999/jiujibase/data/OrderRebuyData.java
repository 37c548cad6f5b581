/*
 * Plain holder for the rebuy answer: basketId lists the cart row ids as Integers, and a caller
 * checks isDialogFlag before showing dialog.
 */
package com.ch999.jiujibase.data;

import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * The answer to "buy this order again": the cart rows made, and a dialog to confirm first when
 * dialogFlag is set.
 */
public class OrderRebuyData {

    private List<Integer> basketId;
    private boolean dialogFlag;
    private DialogBean dialog;

    public List<Integer> getBasketId() {
        return basketId;
    }

    public void setBasketId(List<Integer> basketId) {
        this.basketId = basketId;
    }

    public boolean isDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(boolean dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public DialogBean getDialog() {
        return dialog;
    }

    public void setDialog(DialogBean dialog) {
        this.dialog = dialog;
    }
}
