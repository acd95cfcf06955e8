/*
 * Receives ApiCall results: the body with its service code, or the VolleyError.
 */
package com.valneren.kingjamesbiblelite.api;

import com.android.volley.VolleyError;

public interface VolleyTaskCompleteListener {

    void onTaskCompleted(int serviceCode, String result);

    void onTaskError(VolleyError error);
}
