/* Stand-in for the Baidu search SDK's SearchResult: the base of search answers, with the error code
 * (NO_ERROR, or RESULT_NOT_FOUND when the stand-in's place list has no answer). */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }
}
