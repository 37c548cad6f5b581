/*
 * Checks how ProductNewPackageBean handles the cart's spec answer. SPEC is parsed with
 * BaseHttpCallback.transform, as request callbacks parse it. getPackageListBean groups the
 * packages, and the chosen package then gives the combo price, the ppid list, the picture list and
 * the saving tag. All the figures asserted follow from the two goods in SPEC.
 */
package com.ch999.jiujibase.data;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ch999.cart.model.CartProductSpecData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The cart's spec dialog: the spec answer is read as the request callbacks read it, its packages
 * are turned into the grouped shape, and the selected package gives the price, saving and ppids.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductNewPackageBeanTest {

    /**
     * One package, id 7 with tag 省, holds two goods: a phone priced 3899 (originally 3999) and
     * earphones priced 99.5 (originally 149). The product price is 3999.00.
     */
    private static final String SPEC = "{\"price\":\"3999.00\",\"packagesItems\":[{\"id\":7,\"name\":\"耳机套餐\","
            + "\"tag\":\"省\",\"goodsList\":["
            + "{\"ppid\":1001,\"name\":\"手机\",\"picUrl\":\"p1\",\"price\":3899,\"originalPrice\":3999},"
            + "{\"ppid\":2002,\"name\":\"耳机\",\"picUrl\":\"p2\",\"price\":99.5,\"originalPrice\":149}]}]}";

    @Test
    public void packageFromSpecGivesPriceSavingAndPpids() {
        // The cast is needed because transform returns an untyped object.
        CartProductSpecData data = (CartProductSpecData) new BaseHttpCallback().transform(SPEC, CartProductSpecData.class);

        List<ProductNewPackageBean> packages = ProductNewPackageBean.getPackageListBean(data.getPackagesItems());
        ProductNewPackageBean pack = packages.get(0);
        assertEquals(7, pack.getId());
        assertEquals(true, pack.isShowTag());
        assertEquals(2, pack.getGroupInfos().get(0).getGoods().size());

        ProductNewPackageBean.ComboBean combo = pack.getPackagePriceTxt(true);
        // With true, the total is the package prices, 3899 + 99.5 = 3998.50. With false, it is the
        // spec price plus the add-on, 3999 + 99.5 = 4098.50.
        assertEquals("3998.50", combo.getProductPackages(combo.getComboPrice(), data.getPrice(), true));
        ProductNewPackageBean.ComboBean added = pack.getPackagePriceTxt(false);
        assertEquals("4098.50", added.getProductPackages(added.getComboPrice(), data.getPrice(), false));

        // Both ppids come back in goods order, joined by a comma.
        assertEquals("1001,2002", pack.getSelectedPpid("1001"));
        assertEquals("[p1, p2]", pack.getPackagePicList().toString());

        AppCompatTextView saving = new AppCompatTextView(RuntimeEnvironment.getApplication());
        pack.showMoneySavingTags(saving);
        // The saving is the two price drops: (3999 − 3899) + (149 − 99.5) = 149.50, shown after
        // 省¥.
        assertEquals("省¥149.50", saving.getText().toString());
        assertEquals(View.VISIBLE, saving.getVisibility());
    }
}
