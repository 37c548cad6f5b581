package com.tencent.lbssearch.object.param;

/**
 * Stand-in for Tencent map search: input suggestions for a keyword in a region, paged.
 */
public class SuggestionParam {
    final String keyword;
    final String region;
    int pageIndex = 1;
    int pageSize = 10;
    boolean regionFix;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SuggestionParam regionFix(boolean regionFix) {
        this.regionFix = regionFix;
        return this;
    }
}
