/*
 * Requests a URL on a background thread and reports only the HTTP status code to an
 * AudioSyncListener, optionally behind a blocking progress dialog. As with the timestamp call, the
 * constructor starts the task, so each new instance makes exactly one request. The body is read
 * into result and printed, but the listener receives only the status. The dialog is created with
 * the given Context when the task is built. It is shown only when isShowProgress is true and is
 * dismissed in onPostExecute before the listener is called.
 */
package com.valneren.kingjamesbiblelite.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.api.audioapilistener.AudioSyncListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AudioSyncApiCall {

    String SYNC_URL;
    Context context;
    boolean isShowProgress;
    AudioSyncListener listener;
    public AudioSyncApiCall(Context context, boolean isShowProgress, String SYNC_URL, AudioSyncListener listener) {
        this.context=context;
        this.isShowProgress=isShowProgress;
        this.SYNC_URL=SYNC_URL;
        this.listener=listener;
        Utility.printLog("=== generateUrlFroDownloadAndPlayAudio : "+SYNC_URL);
        callSyncApiCall();
    }

    private void callSyncApiCall() {
        new AsyncTask<Void, Void, Void>() {
            String result = null;
            // Created on every call, even when no progress is shown; showing it needs a Context
            // that can host windows, such as an Activity.
            ProgressDialog pDialog = new ProgressDialog(context);
            // Stays 0 if connect or getResponseCode throws.
            int statusCode;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isShowProgress) {
                    pDialog.setMessage("Please wait fetching file from server");
                    // Not cancelable, so the user cannot close it before the request finishes.
                    pDialog.setCancelable(false);
                    pDialog.show();
                }

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    URL url = new URL(SYNC_URL);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // No method is set, so HttpURLConnection uses its default of GET.
                    con.setDoInput(true);
                    con.connect();
                    statusCode = con.getResponseCode();
                    StringBuffer buffer = new StringBuffer();
                    InputStream is = null;
                    try {
                        is = new BufferedInputStream(con.getInputStream());
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        String inputLine = "";
                        while ((inputLine = br.readLine()) != null) {
                            buffer.append(inputLine);
                        }
                        result = buffer.toString();
                        System.out.println("==== result : "+result);
                    } catch (Exception e) {
                        Log.i("==== ", "Error reading InputStream");
                        result = null;
                    } finally {
                        // is stays null when getInputStream threw, so only a stream that was
                        // opened gets closed.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                Log.i("==== ", "Error closing InputStream");
                            }
                        }
                    }
                } catch (Exception ex) {
                    // A failed connect is only printed here; onPostExecute still runs and reports
                    // statusCode 0.
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (isShowProgress) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
                System.out.println("==== statusCode : "+statusCode);
                // For example, a 404 reaches the listener as 404 with result null, and a refused
                // connection reaches it as 0.
                listener.onResponse(statusCode);
            }
        }.execute();
    }

}
