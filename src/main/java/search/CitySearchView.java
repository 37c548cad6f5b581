/*
 * Adds onSearchCityResult to BaseResultCallback; its result arrives as a plain Object that the
 * implementer casts.
 */
package search;

import com.ch999.baseres.BaseResultCallback;

/**
 * The screen that searches cities and stores: store results arrive through onSucc, the city list
 * through onSearchCityResult, and either failure through onFail.
 */
public interface CitySearchView extends BaseResultCallback {
    void onSearchCityResult(Object result);
}
