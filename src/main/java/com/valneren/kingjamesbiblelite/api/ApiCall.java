/*
 * Sends one string HTTP request through a shared Volley queue and reports the outcome to a
 * VolleyTaskCompleteListener. GetData builds a StringRequest. On success it passes the body to
 * onTaskCompleted, tagged with the caller's service code, and on failure it passes the VolleyError
 * to onTaskError. Headers are computed when Volley asks for them: a key chosen by a stored
 * preference, plus a fixed version header.
 */
package com.valneren.kingjamesbiblelite.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;

import java.util.HashMap;
import java.util.Map;

import yuku.afw.App;

public class ApiCall  {
    Context mActivity;
    private VolleyTaskCompleteListener listener;

    public ApiCall(Context activity,
                   VolleyTaskCompleteListener listener) {
        this.listener = listener;
        this.mActivity = activity;
    }

    /**
     * service_code is not sent to the server; it only comes back through onTaskCompleted, so one
     * listener can tell several requests apart.
     */
    public void GetData(final int method, final String Url,
                     final Map<String, String> params,
                     final int service_code) {
        // A queue is created here but the request below goes to the VolleySingleton queue instead,
        // so this one never receives it and its threads are stopped at once.
        RequestQueue mRequestQueue = Volley.newRequestQueue(mActivity);
        mRequestQueue.stop();
        StringRequest mStringRequest = new StringRequest(method,
                Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers this callback on the main thread, so the listener may
                        // update views directly.
                        listener.onTaskCompleted(service_code,response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onTaskError(error);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(mActivity);
                // A missing preference counts as valid, so the plain key is sent until the flag
                // has been stored as false.
                boolean isValidKey = preferences.getBoolean(mActivity.getResources().getString(R.string.is_valid_dbt_key),true);

                Map<String, String> headers = new HashMap<>();
                if (isValidKey){
                    headers.put("key", Utility.DBT_API_KEY);
                }else {
                    // When the flag is false, the server receives the key with a suffix rather
                    // than the stored key itself.
                    headers.put("key", Utility.DBT_API_KEY+"_invalid");
                }
                headers.put("v", "4");
                return headers;
            }
        };
        // With the library's default of one retry and a multiplier of 1, a slow server gets a
        // first attempt of 5000 ms and a retry of 10000 ms.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // The request is queued on the shared queue obtained with App.context, not on
        // mRequestQueue, and Volley runs it off the main thread.
        VolleySingleton.getInstance(App.context).add(mStringRequest);
    }


    }
