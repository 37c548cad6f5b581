/*
 * Registers four news routes. The video, detail and picture routes each type id as an int on their
 * own ExtraTypes, while the plain news route keeps every parameter as a String. Only the detail
 * route is a URL, and it carries id as a path segment.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.news.view.NewsActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;

public final class RouterMapping_news {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            // Each block has its own ExtraTypes, so a name added here changes only the video
            // route.
            Routers.map("NewsVideo", VideoNewsActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            // ":id" marks a path segment. It matches the same name passed to setIntExtra above, so the
            // URL and the plain "NewsVideo"-style routes use one parameter name.
            Routers.map("https://m.shop.example/article/:id", NewsDetailActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This route calls neither setIntExtra nor setBoolExtra, so only setTransfer(null) is
            // applied.
            Routers.map("news", NewsActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            // Repeats the video route's id typing, because the blocks share no ExtraTypes.
            Routers.map("NewsPic", PicNewsActivity.class, null, extraTypes);
        }
    }
}
