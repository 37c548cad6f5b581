/*
 * Supplies a pager with one center-cropped ImageView per drawable resource id in the list.
 * instantiateItem builds the page, attaches it to the container and returns the view itself as the
 * page key. That is why isViewFromObject compares by identity and destroyItem can cast the key
 * back to a View to detach it.
 */
package ch999.app.UI.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.gardevex.mylib.Tools.Logger;

import java.util.List;

public class ViewPageAdapter extends PagerAdapter {

    List<Integer> images;
    Context context;


    public ViewPageAdapter(List<Integer> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero pages, so the pager never calls instantiateItem and
        // images.get is never reached.
        return (images != null && images.size() > 0) ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("gg======clicke==" + position);

            }
        });
        return imageView;
    }


}
