/*
 * Binds a home-page rush-sale floor with a title, a hint, a countdown button and a row of product
 * cards. bindData resets padding and background and cancels any running timer, then lets bindRush
 * decide whether the floor is shown. Only a visible floor goes on to updateCountdown and
 * renderProducts. The random product pick is cached on the bean through setRandomProducts, so
 * rebinding the same bean shows the same products and records the exposure only once. The one
 * CountDownTimer field is shared across binds and is always cancelled before it is replaced; when
 * it finishes it posts bus event code 10018.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeRentPushbuyBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.statistics.Statistics;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RentPushbuyHolder extends BaseHolder<HomeStyleBean> {

    private Context context;
    private AppCompatTextView titleView;
    private RoundButton countDownButton;
    private AppCompatTextView hintView;
    private String blockId;

    private TextImageView moreView;

    private LinearLayoutCompat productContainer;
    private ConstraintLayout pushbuyLayout;

    /**
     * Holds the single active timer; bindData and startCountdownTimer cancel it before replacing
     * it, so only one timer writes to countDownButton.
     */
    private CountDownTimer countDownTimer;


    /**
     * Picks positions in the color pool for assignBgColors.
     */
    Random random = new SecureRandom();

    public RentPushbuyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds, each zero-padded to two
     * digits. For example, 3,723,000 ms gives 1 h, then (3,723,000 − 3,600,000) / 60,000 = 2 min,
     * then 3 s, which is "01:02:03". Hours do not wrap at 24, so 90,000,000 ms shows "25:00:00".
     */
    private String formatCountdown(Long millions) {
        Long seconds = 1000l;
        Long minutes = 60 * seconds;
        Long hours = 60 * minutes;
        Long day = 24 * hours;

        Long displayHours = millions / hours;
        Long displayMinutes = (millions - displayHours * hours) / minutes;
        Long displaySeconds = (millions - displayHours * hours - minutes * displayMinutes) / seconds;

        return new StringBuffer()
                .append(String.format("%02d", displayHours) + ":")
                .append(String.format("%02d", displayMinutes) + ":")
                .append(String.format("%02d", displaySeconds))
                .toString();
    }

    /**
     * Does nothing for an empty URL, so neither the click nor the navigation is recorded.
     * Otherwise it records the click under tag "homeAD" with the given id, then opens the URL
     * through the router.
     */
    private void trackAndOpenLink(String id, String url) {
        if (StringUtils.isEmpty(url)) return;
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeAD");
        map.put("name", "首页广告");
        map.put("value", id);
        Statistics.getInstance().recordClickView(context, url, map);

        new Router.RouterBuilder()
                .url(url)
                .context(context)
                .open();
    }

    /**
     * Opens the rush block's "more" link with an empty tracking id; a null rush block is ignored.
     */
    private void onMoreClick(HomeRentPushbuyBean bean, View view) {
        if (bean.getRush() != null) {
            trackAndOpenLink("", bean.getRush().getMoreLink());
        }
    }

    /**
     * Needs a non-null rush block, which bindRush has already checked. While the start time is
     * still ahead it counts down to the start; otherwise it counts down to the end. A past end
     * time gives a non-positive duration, and startCountdownTimer then starts no timer.
     */
    private void updateCountdown(HomeStyleBean homeStyleBean) {
        HomeRentPushbuyBean bean = (HomeRentPushbuyBean) homeStyleBean.object;
        if (bean.getRush().getStartTime() - System.currentTimeMillis() > 0) {
            startCountdownTimer(bean.getRush().getMyStartTime() - System.currentTimeMillis());
        } else {
            startCountdownTimer(bean.getRush().getMyEndTime() - System.currentTimeMillis());
        }
    }

    /**
     * Returns true when the floor is hidden and binding should stop. Hint and title are set before
     * the product check, and a missing rush block hides the floor.
     */
    private boolean bindRush(HomeStyleBean homeStyleBean) {
        HomeRentPushbuyBean bean = (HomeRentPushbuyBean) homeStyleBean.object;
        if (bean == null || bean.getRush() == null) {
            setItemVisibility(View.GONE);
            return true;
        }
        // The hint and title are written before the product check, so they are already set when
        // the floor is hidden for having no products.
        List<HomeRentPushbuyBean.ProductBean> product = bean.getProduct();
        hintView.setText(bean.getRush().getText());
        titleView.setText(bean.getRush().getTitle());
        if (product == null || product.size() <= 0) {
            setItemVisibility(View.GONE);
            return true;
        } else {
            setItemVisibility(View.VISIBLE);
            // The whole item, not only moreView, opens the "more" link.
            itemView.setOnClickListener(v -> onMoreClick(bean, v));
        }
        return false;
    }

    /**
     * Joins the product ids with commas and records them once as an exposure under tag
     * "homeRandomAD". For ids 7, 9 and 12 the value is "<blockId>-7,9,12". An empty list produces
     * an empty string, and nothing is recorded.
     */
    private void trackRandomProducts(List<HomeRentPushbuyBean.ProductBean> sublist) {
        String ids = "";
        for (int i = 0; i < sublist.size(); i++) {
            HomeRentPushbuyBean.ProductBean bean = sublist.get(i);
            ids += bean.getId() + (i == sublist.size() - 1 ? "" : ",");
        }
        if (StringUtils.isEmpty(ids)) return;
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeRandomAD");
        map.put("name", "随机商品广告");
        map.put("value", blockId + "-" + ids);
        Statistics.getInstance().recordClickView(context, "随机商品广告", map);
    }

    /**
     * Draws colors without replacement from a pool that is refilled from the full list whenever it
     * runs empty. With 3 colors and 4 products, the first three products get three different
     * colors and the fourth draws from a fresh pool. If a string fails to parse, the product keeps
     * color 0 and that entry still leaves the pool. An empty or null color list or product list
     * leaves every product's color unchanged.
     */
    private void assignBgColors(List<String> colors, List<HomeRentPushbuyBean.ProductBean> sublist) {
        if (colors == null || colors.size() <= 0
                || sublist == null || sublist.size() <= 0)
            return;

        List<String> randomColors = new ArrayList<>();
        for (HomeRentPushbuyBean.ProductBean itt : sublist) {
            if (randomColors.size() == 0) {
                randomColors.addAll(colors);
            }
            int position = random.nextInt(randomColors.size());
            int color = 0;
            try {
                color = Color.parseColor(randomColors.get(position));
            } catch (Exception e) {

            }
            itt.setBgColor(color);
            randomColors.remove(position);
        }
    }

    private void renderProducts(HomeStyleBean homeStyleBean) {
        HomeRentPushbuyBean bean = (HomeRentPushbuyBean) homeStyleBean.object;
        List<HomeRentPushbuyBean.ProductBean> product = bean.getProduct();
        // Clears cards from the previous bind so that a recycled holder does not pile up duplicate
        // cards.
        productContainer.removeAllViews();

        List<HomeRentPushbuyBean.ProductBean> sublist;
        // Reuses the subset already stored on the bean. Otherwise it asks
        // CommonUtils.randomSubList for 4 products, stores them, and records the exposure only on
        // this first pick.
        if (bean.getRandomProducts() != null && bean.getRandomProducts().size() > 0) {
            sublist = bean.getRandomProducts();
        } else {
            sublist = CommonUtils.randomSubList(4, product);
            bean.setRandomProducts(sublist);
            trackRandomProducts(sublist);
        }

        // Colors are drawn again on every bind, even when the product subset is reused.
        assignBgColors(bean.getColors(), sublist);


        for (HomeRentPushbuyBean.ProductBean itt : sublist) {
            View productView = LayoutInflater.from(context).inflate(R.layout.item_rent_pushbuy_product, productContainer, false);

            RCImageView imgProduct = productView.findViewById(R.id.imgPushBuyProduct);
            AppCompatTextView textProductPrice = productView.findViewById(R.id.textProductPrice);
            AppCompatTextView textNumberDay = productView.findViewById(R.id.textNumberDay);
            AppCompatTextView textHistoricPrice = productView.findViewById(R.id.textHistoricPrice);
            View maskV = productView.findViewById(R.id.maskV);



            GlideImageLoader.loadWithErrorResource(itt.getImagePath(), imgProduct, R.mipmap.default_log);

            textProductPrice.setText(MessageFormat.format("¥{0}", itt.getPrice()));
            textHistoricPrice.setText(MessageFormat.format("¥{0}", itt.getOriginalPrice()));
            // Strikes through the original price so it reads as the former price.
            textHistoricPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            textNumberDay.setText(itt.getUnit());

            // Gives the card a 5 dp rounded tint in the product's color, kept faint by the 0.05
            // alpha.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(itt.getBgColor());
            shape.setCornerRadius(DensityUtils.dpToPx(context, 5));
            maskV.setBackground(shape);
            maskV.setAlpha(0.05f);

            productContainer.addView(productView);
        }
    }

    /**
     * The previous timer is cancelled even when the new duration is zero or negative. In that case
     * no timer is started and the button keeps whatever text it last showed.
     */
    private void startCountdownTimer(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (millis <= 0) {
            return;
        }

        // Ticks every 1000 ms and rewrites the button text through formatCountdown.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownButton.setText(formatCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                BusEvent busEvent = new BusEvent();
                busEvent.setCode(10018);
                BusProvider.getInstance().post(busEvent);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initViews(View itemView) {
        // The context comes from the item view and is used for inflation, dp conversion, tracking
        // and routing.
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.textPushBuyTitle);
        countDownButton = itemView.findViewById(R.id.textCountDown);
        hintView = itemView.findViewById(R.id.tv_hint);
        moreView = itemView.findViewById(R.id.textMore);
        productContainer = itemView.findViewById(R.id.layoutPushbuyProduct);
        pushbuyLayout = itemView.findViewById(R.id.ConstraintPushbuy);
    }

    @Override
    public void applyBackground(String backgroundPicture, String backgroundColorString, int errorColor) {
        if (!StringUtils.isEmpty(backgroundPicture)) {
            GlideImageLoader.loadIntoTarget(backgroundPicture, new GlideImageLoader.DrawableTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    itemView.setBackground(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    itemView.setBackgroundColor(errorColor);
                }
            });
        } else if (!StringUtils.isEmpty(backgroundColorString)) {
            itemView.setBackgroundColor(Color.parseColor(backgroundColorString));
        } else {
            itemView.setBackgroundColor(errorColor);
        }
    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        // The top padding is 10 dp when the floor has an interval and 0 otherwise. It is only
        // reset when the value changes, which avoids needless relayouts on rebind.
        int paddingTop = homeStyleBean.hasInterval ? DensityUtils.dpToPx(context, 10) : 0;
        if (pushbuyLayout.getPaddingTop() != paddingTop) {
            pushbuyLayout.setPadding(pushbuyLayout.getPaddingLeft(), paddingTop, pushbuyLayout.getPaddingRight(), pushbuyLayout.getPaddingBottom());
        }

        applyBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor, Color.TRANSPARENT);

        // blockId must be set before renderProducts, because trackRandomProducts puts it in the
        // exposure value.
        blockId = homeStyleBean.id;
        // The old timer is stopped before bindRush runs, so a recycled holder whose floor is now
        // hidden keeps no countdown from its earlier data.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (bindRush(homeStyleBean)) return;
        updateCountdown(homeStyleBean);
        renderProducts(homeStyleBean);
    }
}
