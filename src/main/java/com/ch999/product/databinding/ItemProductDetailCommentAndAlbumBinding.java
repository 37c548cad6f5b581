/*
 * Binds the item_product_detail_comment_and_album layout, whose root is the project's
 * CustomLinearLayout. Besides three plain views it exposes two nested bindings: the subtree found
 * at ll_buyer_photos is wrapped by ItemProductBuyerPhotosBinding and the one at rl_comment_centent
 * by ItemProductCommentBinding, so their children are reached through those objects. bind resolves
 * the five ids in field order and builds each nested binding right after finding its container,
 * before the next lookup. Any failure, here or inside a nested bind, leaves no instance behind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.widget.CustomLinearLayout;

public final class ItemProductDetailCommentAndAlbumBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final TextView firstTextArea;

    /**
     * Built from the view found under R.id.ll_buyer_photos; the field name does not follow that
     * id.
     */
    @NonNull
    public final ItemProductBuyerPhotosBinding buyerPhotos;

    /**
     * Built from the view found under R.id.rl_comment_centent, spelled as it stands in the layout.
     */
    @NonNull
    public final ItemProductCommentBinding comment;

    @NonNull
    public final LinearLayout stubCommentTitle;

    @NonNull
    public final TextView tvCommentPositiveRate;

    private ItemProductDetailCommentAndAlbumBinding(@NonNull CustomLinearLayout rootView,
                                                    @NonNull TextView firstTextArea, @NonNull ItemProductBuyerPhotosBinding buyerPhotos,
                                                    @NonNull ItemProductCommentBinding comment,
                                                    @NonNull LinearLayout stubCommentTitle,
                                                    @NonNull TextView tvCommentPositiveRate) {
        this.rootView = rootView;
        this.firstTextArea = firstTextArea;
        this.buyerPhotos = buyerPhotos;
        this.comment = comment;
        this.stubCommentTitle = stubCommentTitle;
        this.tvCommentPositiveRate = tvCommentPositiveRate;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view the
        // CustomLinearLayout root. The explicit addView then attaches it when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_comment_and_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailCommentAndAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.first_text_area;
            TextView firstTextArea = ViewBindings.findChildViewById(rootView, id);
            if (firstTextArea == null) {
                break missingId;
            }

            id = R.id.ll_buyer_photos;
            // The container is kept as a plain View because only the nested binding's bind uses
            // it.
            View llBuyerPhotos = ViewBindings.findChildViewById(rootView, id);
            if (llBuyerPhotos == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method before the later
            // ids are searched. This method's own message only ever names ll_buyer_photos itself.
            ItemProductBuyerPhotosBinding buyerPhotos = ItemProductBuyerPhotosBinding.bind(llBuyerPhotos);

            id = R.id.rl_comment_centent;
            View rlCommentCentent = ViewBindings.findChildViewById(rootView, id);
            if (rlCommentCentent == null) {
                break missingId;
            }
            // Runs only after the buyer photos binding has been built, so a failure here means the
            // earlier nested bind succeeded.
            ItemProductCommentBinding comment = ItemProductCommentBinding.bind(rlCommentCentent);

            id = R.id.stub_comment_title;
            LinearLayout stubCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (stubCommentTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment_positive_rate;
            TextView tvCommentPositiveRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPositiveRate == null) {
                break missingId;
            }

            // The cast requires a CustomLinearLayout root and throws ClassCastException otherwise,
            // even after all five lookups pass.
            return new ItemProductDetailCommentAndAlbumBinding((CustomLinearLayout) rootView,
                    firstTextArea, buyerPhotos, comment, stubCommentTitle, tvCommentPositiveRate);
        }
        // For example, with both nested containers present but tv_comment_positive_rate missing,
        // id holds that resource when the block is left, and its full name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
