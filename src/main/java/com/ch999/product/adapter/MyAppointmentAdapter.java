/*
 * Renders appointment entries as rows showing the booking time, arrival status, image, name and
 * description, and passes taps on the row and its three buttons to an OnAppointmentActionListener
 * by position. The list is held by reference, and setAppointments swaps it and redraws every row.
 * Click handlers are attached in onBindViewHolder only when a listener is already set, so
 * setListener has to be called before rows are bound; rows bound earlier have no handlers until
 * they are bound again.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.MyAppointmentEntity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class MyAppointmentAdapter extends RecyclerView.Adapter<MyAppointmentAdapter.AppointmentItemViewHolder> {

    private Context context;
    private List<MyAppointmentEntity> appointments;
    private OnAppointmentActionListener listener;

    /**
     * Each callback receives the adapter position captured when the row was bound, so the caller
     * looks the entry up by that index in its own list.
     */
    public interface OnAppointmentActionListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
        void onJoinCartClick(int position);
        void onBuyClick(int position);
    }

    public MyAppointmentAdapter(Context context, List<MyAppointmentEntity> appointments) {
        this.context = context;
        this.appointments = appointments;
    }

    @NonNull
    @Override
    public AppointmentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppointmentItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_appointment_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentItemViewHolder holder, int position) {
        // 设置预约时间
        holder.subscribeTime.setText(appointments.get(position).getBookTime());
        
        // 设置商品状态
        if(appointments.get(position).isHaveStock()){
            // In-stock entries get dark status text and show both purchase buttons. The else
            // branch sets them to GONE so that a recycled row does not keep the buttons from an
            // earlier in-stock entry.
            holder.productStatus.setTextColor(context.getResources().getColor(R.color.dark));
            holder.productStatus.setText("商品已到货");
            holder.joinCart.setVisibility(View.VISIBLE);
            holder.goBuy.setVisibility(View.VISIBLE);
        }else{
            holder.productStatus.setTextColor(context.getResources().getColor(R.color.es_red1));
            holder.productStatus.setText("商品未到货");
            holder.joinCart.setVisibility(View.GONE);
            holder.goBuy.setVisibility(View.GONE);
        }
        
        // 设置商品图片
        GlideImageLoader.load(appointments.get(position).getImg(), holder.productImage);
        // 设置商品名称
        holder.productName.setText(appointments.get(position).getName());
        // 设置商品信息
        holder.productMessage.setText(appointments.get(position).getDescription());

        // 设置点击事件
        if (listener != null) {
            // 整个item的点击事件
            holder.itemView.setOnClickListener(v -> {
                // Disables the row for 500 ms after a tap, so a fast double tap reaches
                // onItemClick only once. The posted runnable re-enables the same view.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                },500);
                listener.onItemClick(position);
            });

            // 删除预约按钮
            holder.deleteBooking.setOnClickListener(v -> onDeleteClick(position,v));
            
            // 加入购物车按钮
            holder.joinCart.setOnClickListener(v -> onJoinCartClick(position,v));
            
            // 去购买按钮
            holder.goBuy.setOnClickListener(v -> onBuyClick(position,v));
        }
    }

    /**
     * These forward button taps to the listener with the bound position. The View argument is not
     * used.
     */
    private void onDeleteClick(int position, View view) {listener.onDeleteClick(position);}
    private void onJoinCartClick(int position, View view) {listener.onJoinCartClick(position);}
    private void onBuyClick(int position, View view) {listener.onBuyClick(position);}


    /**
     * Keeps the given list by reference and rebinds all rows. Later changes to that same list need
     * another notify call before they show.
     */
    public void setAppointments(List<MyAppointmentEntity> appointments) {
        this.appointments = appointments;
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound after this call, because handlers are attached during binding.
     */
    public void setListener(OnAppointmentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the adapter can be built before
        // any data arrives.
        if (appointments != null && appointments.size() > 0) {
            return appointments.size();
        } else {
            return 0;
        }
    }

    /**
     * Finds each child view once per holder, so binding only sets content and visibility.
     */
    class AppointmentItemViewHolder extends RecyclerView.ViewHolder {
        TextView subscribeTime;
        TextView productStatus;
        ImageView productImage;
        TextView productName;
        TextView productMessage;
        LinearLayout handleButtonLayout;
        TextView deleteBooking;
        TextView joinCart;
        TextView goBuy;

        public AppointmentItemViewHolder(View itemView) {
            super(itemView);
            subscribeTime = itemView.findViewById(R.id.tv_subscribe_time);
            productStatus = itemView.findViewById(R.id.tv_product_status);
            productImage = itemView.findViewById(R.id.iv_product);
            productName = itemView.findViewById(R.id.tv_product_name);
            productMessage = itemView.findViewById(R.id.tv_product_message);
            handleButtonLayout = itemView.findViewById(R.id.ll_handle_button);
            deleteBooking = itemView.findViewById(R.id.tv_delete_booking);
            joinCart = itemView.findViewById(R.id.tv_join_cart);
            goBuy = itemView.findViewById(R.id.tv_go_buy);
        }
    }
}
