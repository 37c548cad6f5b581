/*
 * Reuses the whole reply page and only swaps in a layout that has a product header. inflateViews
 * fills the parent's protected view fields from this layout before the parent's setUp uses them.
 * showReplies adds the product name, price and picture after the parent has filled the list.
 */
package com.ch999.product.view.activity;

import android.view.View;

import com.ch999.product.data.ProductCommentReplyEntity;
import com.ch999.product.databinding.ActivityCommentDetailBinding;
import com.ch999.product.presenter.ProductCommentReplyPresenter;
import com.gardevex.mylib.utils.GlideImageLoader;

/**
 * 评价详情页（路由 CommentDetail，评价列表的一条点开；参数 id 为评价，ppid 为商品）：the product, the
 * review and its replies from {@link ProductCommentReplyPresenter}; the box below replies to the
 * review, or to the reply tapped; likes are kept per id as the reply list reads them.
 */
public class CommentDetailActivity extends CommentReplyActivity {

    private ActivityCommentDetailBinding binding;

    @Override
    protected View inflateViews() {
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
        // Every field has to be assigned here, because the parent's setUp and listeners use them
        // without checking for null.
        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        replyList = binding.replyList;
        contentEditText = binding.contentEditText;
        sendText = binding.sendText;
        commentLayout = binding.commentLayout;
        priseLayout = binding.priseLayout;
        return binding.getRoot();
    }

    @Override
    protected String title() {
        return "评价详情";
    }

    @Override
    public void showReplies(ProductCommentReplyEntity entity) {
        // The parent call comes first, so the refresh indicator stops and the list updates even
        // when entity is null.
        super.showReplies(entity);
        if (entity != null) {
            binding.productNameText.setText(entity.getProductName());
            binding.productPriceText.setText(entity.getProductPrice());
            GlideImageLoader.load(entity.getProductImage(), binding.productPicImage);
        }
    }
}
