/*
 * Persists a selection state for one basket entry through Realm: basketId identifies the entry,
 * while checked and defaultSelected hold its two flags. Each persisted field is read and written
 * only through its realmGet$/realmSet$ pair, so a Realm proxy subclass that overrides those
 * methods can send the access to the database, while an unmanaged instance falls through to the
 * plain fields below.
 */
package com.ch999.cart.model;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_ch999_cart_model_CartCheckedStateDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CartCheckedStateData extends RealmObject
        implements com_ch999_cart_model_CartCheckedStateDataRealmProxyInterface {
    private int basketId;
    private boolean checked;
    private boolean defaultSelected;
    @Ignore
    private int id;

    public CartCheckedStateData() {
        // Only a Realm proxy subclass passes this check; it needs its object context injected
        // before any realmGet$ or realmSet$ call is made on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getBasketId() {
        return realmGet$basketId();
    }

    public int getId() {
        return this.id;
    }

    public boolean isChecked() {
        return realmGet$checked();
    }

    public boolean isDefaultSelected() {
        return realmGet$defaultSelected();
    }

    public void setBasketId(int basketId) {
        realmSet$basketId(basketId);
    }

    public void setChecked(boolean checked) {
        realmSet$checked(checked);
    }

    public void setDefaultSelected(boolean defaultSelected) {
        realmSet$defaultSelected(defaultSelected);
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$basketId() {
        return this.basketId;
    }

    @Override
    public boolean realmGet$checked() {
        return this.checked;
    }

    @Override
    public boolean realmGet$defaultSelected() {
        return this.defaultSelected;
    }

    @Override
    public void realmSet$basketId(int basketId) {
        this.basketId = basketId;
    }

    @Override
    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$defaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }
}
