package io.realm;

/**
 * Stand-in for the accessor interface Realm's annotation processor writes for the cart's checked
 * state model: one getter and one setter per stored field.
 */
public interface com_ch999_cart_model_CartCheckedStateDataRealmProxyInterface {
    int realmGet$basketId();

    void realmSet$basketId(int value);

    boolean realmGet$checked();

    void realmSet$checked(boolean value);

    boolean realmGet$defaultSelected();

    void realmSet$defaultSelected(boolean value);
}
