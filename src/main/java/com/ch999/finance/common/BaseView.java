/*
 * Lets a view receive its presenter of type T through one setter.
 */
package com.ch999.finance.common;

/**
 * 描述：mvp的view基类，presenter创建时把自己交给view
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
