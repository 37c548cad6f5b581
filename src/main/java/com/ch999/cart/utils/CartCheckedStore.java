/*
 * Keeps one process-wide map from basket id to a CartCheckedStateData record. putAll seeds it from
 * a loaded cart list, the setters change single flags, and get reads them back; clear and release
 * both empty the map.
 */
package com.ch999.cart.utils;

import com.ch999.cart.model.CartCheckedStateData;
import com.ch999.cart.model.CartListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the checked (manage mode) and selected (checkout) state of each cart line by basket id,
 * so the choices survive reloads of the cart list while the cart page lives.
 */
public class CartCheckedStore {
    private static CartCheckedStore instance;

    private final Map<Integer, CartCheckedStateData> states = new HashMap<>();

    /**
     * Synchronized, so two threads making the first call still get one instance; the map's own
     * methods take no lock.
     */
    public static synchronized CartCheckedStore getInstance() {
        if (instance == null) {
            instance = new CartCheckedStore();
        }
        return instance;
    }

    /** The recorded state of a line, or null when the line was never recorded. */
    public CartCheckedStateData get(int basketId) {
        return states.get(basketId);
    }

    /**
     * Same lookup as get, under a second name.
     */
    public CartCheckedStateData getProduct(int basketId) {
        return get(basketId);
    }

    /** Records a line with its current checked and selected flags, replacing any earlier record. */
    public void put(CartListData.CartBean.ProductBean product) {
        CartCheckedStateData state = new CartCheckedStateData();
        state.setBasketId(product.getBasketId());
        state.setChecked(product.isChecked());
        state.setDefaultSelected(product.isDefaultSelected());
        states.put(product.getBasketId(), state);
    }

    /**
     * Walks every cart and each of its products, so each cart's product list must be non-null;
     * when a basket id repeats, the last product's flags win.
     */
    public void putAll(List<CartListData.CartBean> carts) {
        for (CartListData.CartBean cart : carts) {
            for (CartListData.CartBean.ProductBean product : cart.getProduct()) {
                put(product);
            }
        }
    }

    public void setChecked(int basketId, boolean checked) {
        stateOf(basketId).setChecked(checked);
    }

    public void setDefaultSelected(int basketId, boolean selected) {
        stateOf(basketId).setDefaultSelected(selected);
    }

    /**
     * Fetches the record or creates it, so setChecked(42, true) on an unknown id 42 adds a record
     * with basket id 42 and checked true, and get(42) then returns it instead of null.
     */
    private CartCheckedStateData stateOf(int basketId) {
        CartCheckedStateData state = states.get(basketId);
        if (state == null) {
            state = new CartCheckedStateData();
            state.setBasketId(basketId);
            states.put(basketId, state);
        }
        return state;
    }

    public void remove(int basketId) {
        states.remove(basketId);
    }

    public boolean isEmpty() {
        return states.isEmpty();
    }

    public void clear() {
        states.clear();
    }

    /** Forgets every line; the next cart load starts from the server's flags again. */
    public void release() {
        states.clear();
    }
}
