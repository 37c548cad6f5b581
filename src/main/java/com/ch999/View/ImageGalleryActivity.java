/*
 * Builds its whole UI in code: a black FrameLayout holding a ViewPager over the URL list, with an
 * index TextView centred at the top. start packs the URLs, type, start position and video URL into
 * extras. onCreate reads them back with defaults, clamps the position and keeps the index text in
 * step through a page-change listener. Each page is a full-size ImageView loaded by Glide. The
 * first page of a video-type gallery carries a play mark and opens the video; every other page
 * closes the activity.
 */
package com.ch999.View;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows pictures full screen on black, one page each, with "n/total" above them; a tap closes
 * it. Type 1 is a single picture (an avatar), type 2 a set of pictures opened at a position,
 * type 3 a video: its poster is shown with a play mark, and a tap on it plays the video in the
 * device's player.
 */
public class ImageGalleryActivity extends AppCompatActivity {

    /**
     * Only TYPE_VIDEO changes behaviour; type 1 and any other value get plain picture pages.
     */
    private static final int TYPE_IMAGES = 2;
    private static final int TYPE_VIDEO = 3;

    private static final String EXTRA_URLS = "gallery_urls";
    private static final String EXTRA_TYPE = "gallery_type";
    private static final String EXTRA_POSITION = "gallery_position";
    private static final String EXTRA_VIDEO = "gallery_video";

    /**
     * Works with any Context: one that isn't an Activity gets FLAG_ACTIVITY_NEW_TASK, which
     * startActivity requires outside an activity.
     */
    public static void start(Context context, ArrayList<String> urls, int type, int position, String videoUrl) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_VIDEO, videoUrl);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startGallery(Context context, ArrayList<String> urls, int type, int position, String videoUrl) {
        start(context, urls, type, position, videoUrl);
    }

    private ArrayList<String> urls;
    private int type;
    private String videoUrl;
    private TextView indexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // A missing type defaults to the picture set.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_IMAGES);
        videoUrl = intent.getStringExtra(EXTRA_VIDEO);
        // Clamped to [0, size − 1]: with 5 URLs, a position of 9 becomes 4 and −2 becomes 0. With
        // no URLs, size − 1 is −1 and the outer max gives 0.
        int position = Math.max(0, Math.min(intent.getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new GalleryAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indexText, indexParams);
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
        pager.setCurrentItem(position, false);
        // Called directly because setCurrentItem does not report page 0, which is already current,
        // to the listener.
        showIndex(position);
    }

    private void showIndex(int page) {
        // A single picture hides the counter. With no pictures the text reads "1/0" but stays
        // hidden.
        indexText.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        // Shown 1-based: page 0 of 3 reads "1/3".
        indexText.setText((page + 1) + "/" + urls.size());
    }

    private void playVideo() {
        // Without a video URL, the play tap does nothing.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent play = new Intent(Intent.ACTION_VIEW);
        // The generic video MIME type lets any installed player take the intent.
        play.setDataAndType(Uri.parse(videoUrl), "video/*");
        try {
            startActivity(play);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, a short toast is shown instead of a crash.
            Toast.makeText(this, "没有可播放视频的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per URL; an empty list gives an empty pager.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide is tied to the activity, so loads stop with the activity's lifecycle.
            Glide.with(ImageGalleryActivity.this).load(urls.get(position)).into(image);
            // Only page 0 of a video gallery is the video's poster; any other URLs in a type 3
            // list are ordinary picture pages.
            boolean video = type == TYPE_VIDEO && position == 0;
            if (video) {
                TextView play = new TextView(container.getContext());
                play.setText("\u25B6");
                play.setTextColor(Color.WHITE);
                play.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            page.setOnClickListener(v -> {
                if (video) {
                    playVideo();
                } else {
                    finish();
                }
            });
            // instantiateItem must add the view to the container itself; destroyItem removes it
            // again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
