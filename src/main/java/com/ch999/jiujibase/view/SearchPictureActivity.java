/*
 * Flattens the comments passed in the intent into one picture list and a parallel list of the
 * comment that owns each picture. onCreate fills both lists, setUp builds the pager from them, and
 * then the start page is chosen. refreshView reads the pager's current item and the fold flag,
 * which the fold button and page changes update.
 */
package com.ch999.jiujibase.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.adapter.PicturePagerAdapter;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.databinding.FragmentCommentImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价大图：一页一张评价图片（视频显示封面），可左右翻看列表里所有评价的图片。
 * <p>
 * The extra "bundle" holds the comments ("IMAGE_COMMENT_LIST") and the index of the picture to
 * open ("COMMENT_POSITION"), counted over the pictures of all the comments in turn. Below the
 * picture are the comment it belongs to (stars, bought spec, text that folds to two lines) and
 * its likes and replies; the top shows "n/total".
 */
public class SearchPictureActivity extends PririlixBaseActivity {

    private static final int FOLDED_LINES = 2;

    private FragmentCommentImageBinding binding;
    /** One entry a picture: the picture and the comment it belongs to. */
    private final List<FilesBean> files = new ArrayList<>();
    /**
     * Kept the same length as files, so owners.get(i) is the comment of files.get(i); a comment
     * with three pictures appears three times in a row.
     */
    private final List<CommentDataListBean> owners = new ArrayList<>();
    /**
     * Whether the current comment shows all its lines; reset on every page change.
     */
    private boolean contentUnfolded;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCommentImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int position = 0;
        if (bundle != null) {
            // The cast is unchecked, so the elements are not verified to be comments. A missing
            // bundle or list leaves both lists empty and the position at 0.
            List<CommentDataListBean> comments = (List<CommentDataListBean>) bundle.getSerializable("IMAGE_COMMENT_LIST");
            position = bundle.getInt("COMMENT_POSITION");
            if (comments != null) {
                for (CommentDataListBean comment : comments) {
                    if (comment.getFiles() == null) {
                        continue;
                    }
                    for (FilesBean file : comment.getFiles()) {
                        files.add(file);
                        owners.add(comment);
                    }
                }
            }
        }
        // setUp must run after the lists are filled, because it copies files into the adapter's
        // picture list only once.
        setUp();
        // With no pictures there is no comment to show, and refreshView's owners.get would fail,
        // so the screen closes instead.
        if (files.isEmpty()) {
            finish();
            return;
        }
        // Clamps the requested index into the picture range: 7 with 5 pictures opens index 4, and
        // -2 opens index 0.
        int start = Math.max(0, Math.min(position, files.size() - 1));
        binding.pictureGallery.setCurrentItem(start, false);
        // Called directly because starting on page 0 changes no page, so onPageSelected would not
        // fire for the first picture.
        refreshView();
    }

    @Override
    public void setUp() {
        binding.back.setOnClickListener(v -> finish());
        binding.llPackup.setOnClickListener(v -> {
            contentUnfolded = !contentUnfolded;
            refreshView();
        });
        List<String> pictures = new ArrayList<>();
        for (FilesBean file : files) {
            // A video shows its cover picture.
            pictures.add(file.getImage());
        }
        // The picture list is built from files in order, so pager positions match indices in files
        // and owners. The listener given to the adapter closes the screen.
        binding.pictureGallery.setAdapter(new PicturePagerAdapter(pictures, ImageView.ScaleType.FIT_CENTER, v -> finish()));
        binding.pictureGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                contentUnfolded = false;
                refreshView();
            }
        });
    }

    /** Shows the comment of the current picture. */
    @Override
    public void refreshView() {
        int position = binding.pictureGallery.getCurrentItem();
        CommentDataListBean comment = owners.get(position);
        // Shows a 1-based position: index 2 of 5 pictures reads 3/5.
        binding.count.setText((position + 1) + "/" + files.size());
        binding.content.setText(comment.getContent());
        binding.content.setMaxLines(contentUnfolded ? Integer.MAX_VALUE : FOLDED_LINES);
        binding.tvPackup.setText(contentUnfolded ? "收起" : "展开");
        binding.color.setText(comment.getProduct());
        // TextUtils.isEmpty treats null as empty, so a comment with no spec hides that line.
        binding.color.setVisibility(TextUtils.isEmpty(comment.getProduct()) ? View.GONE : View.VISIBLE);
        showStars(comment.getStars());
        binding.tvFilePraise.setText(String.valueOf(comment.getPraiseCount()));
        binding.ivFilePraise.setSelected(comment.isIsPrise());
        binding.tvFileComment.setText(String.valueOf(comment.getReplyCount()));
    }

    /** Five stars, the first {@code stars} of them lit. */
    private void showStars(int stars) {
        // The star row is cleared first, so repeated refreshes replace the stars instead of adding
        // more rows.
        binding.rating.removeAllViews();
        SpannableString text = new SpannableString("★★★★★");
        // Counts outside 0..5 are clamped, so 7 lights all five and -1 lights none. With 3, the
        // first colour spans characters 0–3 and the second spans 3–5.
        int lit = Math.max(0, Math.min(5, stars));
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB400")), 0, lit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#CCCCCC")), lit, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView starsView = new TextView(this);
        starsView.setText(text);
        binding.rating.addView(starsView);
    }
}
