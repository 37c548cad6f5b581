/*
 * Lists the user's bank cards. A tap makes a card the default, a long press deletes it, and the
 * add button opens BankCardBindActivity. onCreateView sets up the list and creates
 * BankCardListPresenter, which must pass itself to setPresenter before onResume loads the cards.
 * showMessage, after setting a default, and showCardDeleted, after a removal, each start a fresh
 * loadBankCards, so the list is redrawn from the new answer.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.BankCardListContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.BankCardEntity;
import com.ch999.finance.presenter.BankCardListPresenter;

import finance.api.BankCardManageApi;

import java.util.List;

/**
 * 描述：我的银行卡：列表，点一张设为默认，长按解绑；添加银行卡打开绑定页
 */
public class MyBankCardFragment extends Fragment implements BankCardListContract.BankCardListView {
    private BankCardListContract.BankCardListPresenter presenter;
    private CardAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_bank_card, container, false);
        RecyclerView list = root.findViewById(R.id.bank_card_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CardAdapter();
        list.setAdapter(adapter);
        // Not stored here; the presenter field is filled only by setPresenter.
        new BankCardListPresenter(this, new BankCardManageApi());
        root.findViewById(R.id.btn_bank_card_add).setOnClickListener(v -> startActivity(new Intent(getContext(), BankCardBindActivity.class)));
        return root;
    }

    /** The cards, again when a bound card comes back from the bind page. */
    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in onCreateView also covers the first show, since onResume
        // follows onCreateView.
        presenter.loadBankCards(getContext());
    }

    @Override
    public void setPresenter(BankCardListContract.BankCardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showBankCards(List<BankCardEntity> cards) {
        adapter.setData(cards);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(getContext(), msg);
        // The cards are fetched again so the default marker moves to the card just chosen.
        presenter.loadBankCards(getContext());
    }

    @Override
    public void showError(String err) {
        ToastUtil.show(getContext(), err);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showCardDeleted(String msg) {
        ToastUtil.show(getContext(), msg);
        // The removed card disappears only when the reloaded list arrives; no row is removed
        // locally.
        presenter.loadBankCards(getContext());
    }

    private class CardAdapter extends RecyclerViewAdapterCommon<BankCardEntity> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, BankCardEntity card, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(card.getBankName() + " " + card.getCardType() + " " + card.getCardNo());
            ((TextView) holder.getView(R.id.tv_row_value)).setText(card.isDefaultCard() ? "默认" : "");
        }

        @Override
        protected void bindEvent(RecyclerViewHolderCommon holder, BankCardEntity card, int position) {
            // A tap on the card that is already default still sends a request.
            holder.setOnItemClickListener(v -> presenter.setDefaultCard(getContext(), card.getId()));
            holder.itemView.setOnLongClickListener(v -> {
                // Returning true marks the long press as handled, so the tap listener does not
                // also fire.
                presenter.deleteBankCard(getContext(), card.getId());
                return true;
            });
        }
    }
}
