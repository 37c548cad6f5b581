/*
 * Registers the product module's routes. The routes in each brace block share that block's
 * ExtraTypes. Only the repair-list, all-comments and product-detail blocks type any names, and no
 * block renames anything. The search-list and product-detail blocks each map several URL forms, on
 * different hosts and with or without a path segment, plus a bare name onto a single activity.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.CommentDetailActivity;
import com.ch999.product.view.activity.CommentReplyActivity;
import com.ch999.product.view.activity.MyAppointmentActivity;
import com.ch999.product.view.activity.ProductActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductPicSearchResultActivity;
import com.ch999.product.view.activity.ProductRepairListActivity;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.product.view.activity.ShowPlayActivity;
import com.ch999.product.view.activity.ShowPlayNewActivity;
import com.ch999.product.view.activity.ShowPlaySettingActivity;

public final class RouterMapping_product {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // A bare-name route to ShowPlaySettingActivity, with nothing typed.
            Routers.map("showplaysetting", ShowPlaySettingActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Six route strings share this block's empty ExtraTypes, so coll taken from the path
            // stays a String, like every other parameter.
            Routers.map("https://m.shop.example/list/:coll", ProductSearchNewListActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/search/:coll", ProductSearchNewListActivity.class, null, extraTypes);
            // "/search" without a segment is registered separately from "/search/:coll" above.
            Routers.map("https://m.shop.example/search", ProductSearchNewListActivity.class, null, extraTypes);
            // The www forms repeat the list and search patterns as route strings of their own.
            Routers.map("https://www.shop.example/list/:coll", ProductSearchNewListActivity.class, null, extraTypes);
            Routers.map("https://www.shop.example/search/:coll", ProductSearchNewListActivity.class, null, extraTypes);
            // A bare-name entry to the same search-list activity, with the same empty typing.
            Routers.map("list", ProductSearchNewListActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // ShowPlayActivity here and ShowPlayNewActivity further down are separate routes with
            // separate empty ExtraTypes.
            Routers.map("app/native/showPlay", ShowPlayActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // CommentDetail here and CommentReply below each get their own empty ExtraTypes.
            Routers.map("CommentDetail", CommentDetailActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The "brandId" name is not a path segment in the route string, so it is not taken
            // from the path.
            extraTypes.setIntExtra("brandId".split(","));
            // brandId, when it is given, is typed as an int for this one route only.
            Routers.map("https://m.shop.example/after-service/brandsService", ProductRepairListActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // productId is not among the int names, so it reaches AllCommentActivity as a String
            // even though it comes from the path.
            extraTypes.setIntExtra("type".split(","));
            // ":productId" is a path segment, while "type" is set through setIntExtra.
            Routers.map("https://m.shop.example/product/comment/:productId", AllCommentActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // ProductActivity is reached only through this two-part bare path, with nothing typed.
            Routers.map("goods/unsale", ProductActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("CommentReply", CommentReplyActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The search input page has both a bare name and a URL with nothing typed; it is a
            // different activity from the search-list routes above.
            Routers.map("productSearch", ProductSearchActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/search-form", ProductSearchActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Image search results use the app/native path form, and nothing is typed.
            Routers.map("app/native/product/picSearchResult", ProductPicSearchResultActivity.class, null, extraTypes);
        }
        {
            // This block calls setBoolExtra but not setIntExtra.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // orderConfirmationPage is a boolean extra on all five detail routes in this block;
            // ppid from the path is not typed, so it stays a String.
            extraTypes.setBoolExtra("orderConfirmationPage".split(","));
            Routers.map("https://m.shop.example/product/:ppid", ProductDetailActivity.class, null, extraTypes);
            // "/product" without ":ppid" is a separate route from "/product/:ppid".
            Routers.map("https://m.shop.example/product", ProductDetailActivity.class, null, extraTypes);
            // Only this product route uses "http". The others are "https", so the scheme must
            // match the string exactly.
            Routers.map("http://www.shop.example/product/:ppid", ProductDetailActivity.class, null, extraTypes);
            // The https www form and the http www form both lead to ProductDetailActivity with the
            // same typing.
            Routers.map("https://www.shop.example/product/:ppid", ProductDetailActivity.class, null, extraTypes);
            // The bare name shares the typed names of the detail URLs above.
            Routers.map("productDetail", ProductDetailActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/showPlayNew", ShowPlayNewActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            // The booking route is the only one in this table on its host, and nothing is typed.
            extraTypes.setTransfer(null);
            // The booking dialog's "我的预约" opens this link.
            Routers.map("https://m.mall.example/member/mybooking", MyAppointmentActivity.class, null, extraTypes);
        }
    }
}
