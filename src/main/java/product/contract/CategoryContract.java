/*
 * Declares the view, presenter and model roles for loading product categories and one child
 * category. The model hands its results to a JsonResponseCallback: the top-level categories come
 * as a list and the child category as a single entity. These match the ArrayList that
 * showCategories receives and the entity that showChildCategory receives.
 */
package product.contract;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.common.ResultCallback;
import com.ch999.product.data.ProductCategoryEntity;

import java.util.ArrayList;
import java.util.List;

public interface CategoryContract {
    /**
     * The view is handed its presenter through setPresenter, so the two are linked both ways.
     */
    interface CategoryView {
        void setPresenter(CategoryPresenter presenter);

        void showLoading();

        void hideLoading();

        void showCategories(ArrayList<ProductCategoryEntity> list);

        void showChildCategory(ProductCategoryEntity.ProductChildEntity entity);
    }

    interface CategoryPresenter {
        void loadCategories(Context context);

        /**
         * Takes only a context and no parent id, so the request itself picks which child category
         * is fetched.
         */
        void loadChildCategories(Context context);
    }

    interface CategoryModel {
        void requestCategories(Context context, JsonResponseCallback<List<ProductCategoryEntity>> callback);

        void requestChildCategories(Context context, JsonResponseCallback<ProductCategoryEntity.ProductChildEntity> callback);
    }
}
