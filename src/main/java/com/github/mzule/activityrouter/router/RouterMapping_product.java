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
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("showplaysetting", ShowPlaySettingActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/list/:coll", ProductSearchNewListActivity.class, null, __ro);
            Routers.map("https://m.shop.example/search/:coll", ProductSearchNewListActivity.class, null, __ro);
            // "/search" without a segment is registered separately from "/search/:coll" above.
            Routers.map("https://m.shop.example/search", ProductSearchNewListActivity.class, null, __ro);
            Routers.map("https://www.shop.example/list/:coll", ProductSearchNewListActivity.class, null, __ro);
            Routers.map("https://www.shop.example/search/:coll", ProductSearchNewListActivity.class, null, __ro);
            Routers.map("list", ProductSearchNewListActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("app/native/showPlay", ShowPlayActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("CommentDetail", CommentDetailActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // The "brandId" name is not a path segment in the route string, so it is not taken
            // from the path.
            __ro.setIntExtra("brandId".split(","));
            Routers.map("https://m.shop.example/after-service/brandsService", ProductRepairListActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setIntExtra("type".split(","));
            // ":productId" is a path segment, while "type" is set through setIntExtra.
            Routers.map("https://m.shop.example/product/comment/:productId", AllCommentActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("goods/unsale", ProductActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("CommentReply", CommentReplyActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("productSearch", ProductSearchActivity.class, null, __ro);
            Routers.map("https://m.shop.example/search-form", ProductSearchActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("app/native/product/picSearchResult", ProductPicSearchResultActivity.class, null, __ro);
        }
        {
            // This block calls setBoolExtra but not setIntExtra.
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setBoolExtra("orderConfirmationPage".split(","));
            Routers.map("https://m.shop.example/product/:ppid", ProductDetailActivity.class, null, __ro);
            // "/product" without ":ppid" is a separate route from "/product/:ppid".
            Routers.map("https://m.shop.example/product", ProductDetailActivity.class, null, __ro);
            // Only this product route uses "http". The others are "https", so the scheme must
            // match the string exactly.
            Routers.map("http://www.shop.example/product/:ppid", ProductDetailActivity.class, null, __ro);
            Routers.map("https://www.shop.example/product/:ppid", ProductDetailActivity.class, null, __ro);
            Routers.map("productDetail", ProductDetailActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("app/native/showPlayNew", ShowPlayNewActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // The booking dialog's "我的预约" opens this link.
            Routers.map("https://m.mall.example/member/mybooking", MyAppointmentActivity.class, null, __ro);
        }
    }
}
