/*
 * Models a package as groups of goods and derives what the product page needs from it. These are
 * the joined ppid string for a chosen package, the picture list, the summed package and original
 * prices, and the saving label. Every derived value walks the goods through allGoods, which
 * flattens the groups in order, so "the product" is simply the first goods of the flattened list.
 * getPackageListBean turns the flat older shape into a single group per package, so the same
 * methods work on both.
 */
package com.ch999.jiujibase.data;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A product package: groups of goods sold together at package prices. The first goods of the first
 * group is the product itself. Id -1 stands for the product without any package.
 */
public class ProductNewPackageBean {

    private int id;
    private String name;
    private String tag;
    private boolean showTag;
    private boolean oneForEachGroupFlag;
    private List<GroupInfosBean> groupInfos;

    /**
     * Turns packages of the older shape into this one: each becomes a package with a single group
     * holding its goods, its tag shown when it has one. Null gives null.
     */
    public static List<ProductNewPackageBean> getPackageListBean(List<ProductPackageBean> packages) {
        // Null input returns null rather than an empty list, while an empty input returns an empty
        // list, so callers handle both.
        if (packages == null) {
            return null;
        }
        List<ProductNewPackageBean> result = new ArrayList<>();
        for (ProductPackageBean item : packages) {
            ProductNewPackageBean bean = new ProductNewPackageBean();
            bean.id = item.getId();
            bean.name = item.getName();
            bean.tag = item.getTag();
            // TextUtils.isEmpty treats null and "" alike, so either gives showTag false.
            bean.showTag = !TextUtils.isEmpty(item.getTag());
            GroupInfosBean group = new GroupInfosBean();
            // The older list is assigned as is, not copied, so the group and the
            // ProductPackageBean share it. A null list becomes an empty one, so later walks see a
            // group with no goods.
            group.goods = item.getGoodsList() != null ? item.getGoodsList() : new ArrayList<>();
            bean.groupInfos = new ArrayList<>();
            bean.groupInfos.add(group);
            result.add(bean);
        }
        return result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public boolean isOneForEachGroupFlag() {
        return oneForEachGroupFlag;
    }

    public void setOneForEachGroupFlag(boolean oneForEachGroupFlag) {
        this.oneForEachGroupFlag = oneForEachGroupFlag;
    }

    public List<GroupInfosBean> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<GroupInfosBean> groupInfos) {
        this.groupInfos = groupInfos;
    }

    /**
     * What choosing this package for the product ppid amounts to: the ppid followed by the ppids of
     * the other goods in the package, comma separated ("ppid,goods1,goods2").
     */
    public String getSelectedPpid(String ppid) {
        // A null ppid starts the text empty. Each goods ppid is compared as text, so the product
        // is left out only when its int prints the same. For example, ppid "101" with goods 101,
        // 202 and 303 gives "101,202,303", but "0101" would keep 101 as well.
        StringBuilder sb = new StringBuilder(ppid == null ? "" : ppid);
        for (GoodsBean goods : allGoods()) {
            String goodsPpid = String.valueOf(goods.ppid);
            if (!goodsPpid.equals(ppid)) {
                sb.append(",").append(goodsPpid);
            }
        }
        return sb.toString();
    }

    /** The pictures of the package's goods, in order, the product's own first. */
    public List<String> getPackagePicList() {
        // Goods with a null or empty picUrl are skipped, so the list can be shorter than the
        // goods.
        List<String> pics = new ArrayList<>();
        for (GoodsBean goods : allGoods()) {
            if (!TextUtils.isEmpty(goods.picUrl)) {
                pics.add(goods.picUrl);
            }
        }
        return pics;
    }

    /**
     * The package's price totals. With includeProduct the product itself (the first goods) counts
     * at its package price; without it only the goods added to it count.
     */
    public ComboBean getPackagePriceTxt(boolean includeProduct) {
        ComboBean combo = new ComboBean();
        List<GoodsBean> goodsList = allGoods();
        // Index 0 is the first flattened goods. With prices 100, 30 and 20 and originals 120, 40
        // and 25, the totals are 150 and 185 with the product, or 50 and 65 without it. An empty
        // package gives 0 and 0.
        for (int i = includeProduct ? 0 : 1; i < goodsList.size(); i++) {
            combo.comboPrice += goodsList.get(i).price;
            combo.originalPrice += goodsList.get(i).originalPrice;
        }
        return combo;
    }

    /** Shows "省¥x" with what the package saves over its goods' own prices, or hides the view. */
    public void showMoneySavingTags(AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        ComboBean combo = getPackagePriceTxt(true);
        // Uses the totals with the product, so 185 − 150 shows "省¥35.00"; a saving of 0 or less
        // sets GONE, which also frees the view's space.
        double saving = combo.originalPrice - combo.comboPrice;
        if (saving > 0) {
            textView.setText("省¥" + ComboBean.formatPrice(saving));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new list on each call, so callers may change it without touching groupInfos; null
     * groups and null goods lists are skipped.
     */
    private List<GoodsBean> allGoods() {
        List<GoodsBean> result = new ArrayList<>();
        if (groupInfos != null) {
            for (GroupInfosBean group : groupInfos) {
                if (group != null && group.goods != null) {
                    result.addAll(group.goods);
                }
            }
        }
        return result;
    }

    /** Price totals of a package (see {@link #getPackagePriceTxt(boolean)}). */
    public static class ComboBean {

        private double comboPrice;
        private double originalPrice;

        public double getComboPrice() {
            return comboPrice;
        }

        /**
         * The price text of the product bought with the package, two decimals: the package price
         * alone when it includes the product, else the package price plus the product's price.
         */
        public String getProductPackages(double comboPrice, String productPrice, boolean includesProduct) {
            // For example, comboPrice 99.5 with productPrice " 1999 " and includesProduct false
            // gives "2098.50". With includesProduct true, or a price of "abc", it gives "99.50".
            double total = comboPrice;
            if (!includesProduct && !TextUtils.isEmpty(productPrice)) {
                try {
                    total += Double.parseDouble(productPrice.trim());
                } catch (NumberFormatException ignored) {
                    // a price that is no number adds nothing
                }
            }
            return formatPrice(total);
        }

        static String formatPrice(double price) {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 12.345 rounds half up
            // to "12.35" and 10 prints "10.00". toPlainString keeps 1.0E7 as "10000000.00", with
            // no exponent.
            return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
    }

    public static class GroupInfosBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    public static class GoodsBean {

        private int ppid;
        private String name;
        private String picUrl;
        /**
         * getPackagePriceTxt sums price into comboPrice and originalPrice into originalPrice;
         * their difference is the saving shown.
         */
        private double price;
        private double originalPrice;

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
