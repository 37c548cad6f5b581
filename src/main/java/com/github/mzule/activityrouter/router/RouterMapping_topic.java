/*
 * Registers the store, city, scan and map pages. Most are bare routes, which match by host and
 * path under any scheme; the rest are full https routes on one host. Routers.put asks each block's
 * ExtraTypes through isInt whether a query value is to become an int. A value that fails to parse
 * stays a String under the same key.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.topic.ParkingGuidanceActivity;
import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.StoreGuideActivity;
import com.ch999.topic.TopActivity;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.ch999.topic.view.fragment.AlwaysStoreActivity;
import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.ch999.topic.view.page.MapStoresActivity;
import com.ch999.topic.view.page.NineJiMaintenanceActivity;
import com.ch999.topic.view.page.ShopPicCommensActivity;

public final class RouterMapping_topic {
    public static final void map() {
        {
            // The routes below share an ExtraTypes with int names {"id"}. The dianpudetail URL has no
            // ":id" segment.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            Routers.map("ClientShopGuidance", StoreGuideActivity.class, null, extraTypes);
            // Only https matches this route. The scheme and host are compared in lower case, and
            // the path segment dianpudetail.aspx must match exactly. For dianpudetail.aspx?id=42,
            // the query gives id, which put stores as the int 42 when isInt("id") holds; in that
            // case id=abc stays the String abc.
            Routers.map("https://m.shop.example/dianpudetail.aspx", StoreGuideActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("ShopAlbums", ShopPicCommensActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/after-service/repairShop", NineJiMaintenanceActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("mapStores/Navigation", MapStoresActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This splits into {"key", "optimize"}. "AllCity" and "citySelect" share these names.
            extraTypes.setIntExtra("key,optimize".split(","));
            // AllCity?key=3&optimize=1 matches as plain text. Uri finds no scheme or host in it,
            // so the path AllCity is split and compared, and both query values go to put.
            Routers.map("AllCity", AllCityActivity.class, null, extraTypes);
            Routers.map("citySelect", AllCityActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/stores/purchased", AlwaysStoreActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The two scan routes share {"jsScanType"} through one ExtraTypes.
            extraTypes.setIntExtra("jsScanType".split(","));
            // ZXingScan is compared with its case, so zxingscan opens nothing. When isInt allows
            // it, jsScanType=2 arrives as an int, while jsScanType= arrives as the empty String
            // because an empty value does not parse.
            Routers.map("ZXingScan", ZxingScanActivity.class, null, extraTypes);
            Routers.map("wexx_scan", ZxingScanActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("parkGuidance", ParkingGuidanceActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/store/shopdetail.aspx", ShopPositionIntroduceActivity.class, null, extraTypes);
            // The same activity is registered under a full URL and a bare path.
            Routers.map("store/shopdetail", ShopPositionIntroduceActivity.class, null, extraTypes);
        }
        {
            // the topic tab host, by its @PageName
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("topic", TopActivity.class, null, extraTypes);
        }
    }
}
