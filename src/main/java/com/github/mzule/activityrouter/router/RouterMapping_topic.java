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
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setIntExtra("id".split(","));
            Routers.map("ClientShopGuidance", StoreGuideActivity.class, null, __ro);
            Routers.map("https://m.shop.example/dianpudetail.aspx", StoreGuideActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("ShopAlbums", ShopPicCommensActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/after-service/repairShop", NineJiMaintenanceActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("mapStores/Navigation", MapStoresActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // This splits into {"key", "optimize"}. "AllCity" and "citySelect" share these names.
            __ro.setIntExtra("key,optimize".split(","));
            Routers.map("AllCity", AllCityActivity.class, null, __ro);
            Routers.map("citySelect", AllCityActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/stores/purchased", AlwaysStoreActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // The two scan routes share {"jsScanType"} through one ExtraTypes.
            __ro.setIntExtra("jsScanType".split(","));
            Routers.map("ZXingScan", ZxingScanActivity.class, null, __ro);
            Routers.map("wexx_scan", ZxingScanActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("parkGuidance", ParkingGuidanceActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/store/shopdetail.aspx", ShopPositionIntroduceActivity.class, null, __ro);
            // The same activity is registered under a full URL and a bare path.
            Routers.map("store/shopdetail", ShopPositionIntroduceActivity.class, null, __ro);
        }
        {
            // the topic tab host, by its @PageName
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("topic", TopActivity.class, null, __ro);
        }
    }
}
