/*
 * Fetches a text response with an HTTP GET on a background thread and hands it to an
 * AudioTimestampListener. The constructor starts the work at once, so creating an instance is the
 * call and each instance makes one request. The listener hears onPreExecute on the thread that
 * started the task and doInBackground on the worker thread before the connection opens.
 * onPostExecute then arrives on the main thread with the collected body and the HTTP status. Only
 * a 200 fills the body; a 404 also increments the shared failure counter in Utility.
 */
package com.valneren.kingjamesbiblelite.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.api.audioapilistener.AudioTimestampListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AudioBibleTimestampApi {
    Context activity;
    String apiUrl;
    AudioTimestampListener listener;

    public AudioBibleTimestampApi(Context activity, String apiUrl, AudioTimestampListener listener) {
        this.activity = activity;
        this.apiUrl = apiUrl;
        this.listener = listener;
        Utility.printLog("=== callTimeStampApiAudiobible : "+apiUrl);
        callTimeStampAudioApi();
    }

    private void callTimeStampAudioApi() {
        new AsyncTask<Void, Void, Void>() {
            // Stays 0 when the connection throws before a status is read.
            int responseCode;
            StringBuffer response = new StringBuffer();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                listener.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Runs on the worker thread, so the listener must not touch views here.
                    listener.doInBackground();
                    URL url = new URL(apiUrl);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setDoInput(true);
                    con.setRequestMethod("GET");
                    // Both request headers must be set before connect(); after it, the connection
                    // rejects them.
                    con.setRequestProperty("x-dbt-ver", "4");
                    con.setRequestProperty("x-d-token", Utility.AUDIO_TOKEN);
                    con.connect();
                    responseCode = con.getResponseCode();
                    // Any status other than 200 leaves response empty. A 500, for example, reaches
                    // the listener as an empty string with 500.
                    if (responseCode == 200) {
                        BufferedReader input = new BufferedReader(
                                new InputStreamReader(con.getInputStream()));
                        String inputLine;

                        while ((inputLine = input.readLine()) != null) {
                            response.append(inputLine);
                        }
                        input.close();
                        Utility.printLog("==== Timestamp Response : "+response.toString());
                    }else if (responseCode==404){
                        Utility.AUDIO_API_COUNT_FAIL++;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utility.printLog("==== Timestamp Exception : "+ex.toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Reached even after an exception in doInBackground, in which case the listener
                // gets an empty string and 0.
                listener.onPostExecute(response.toString(),responseCode);
            }
        }.execute();
    }
}
