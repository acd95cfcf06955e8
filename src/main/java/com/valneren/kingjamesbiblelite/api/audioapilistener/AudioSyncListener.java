/*
 * Receives the HTTP status code, or 0, from AudioSyncApiCall.
 */
package com.valneren.kingjamesbiblelite.api.audioapilistener;

public interface AudioSyncListener {
    void onResponse(int statusCode);
}
