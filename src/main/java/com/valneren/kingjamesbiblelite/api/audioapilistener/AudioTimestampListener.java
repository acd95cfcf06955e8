/*
 * Callbacks for AudioBibleTimestampApi; doInBackground runs off the main thread.
 */
package com.valneren.kingjamesbiblelite.api.audioapilistener;

public interface AudioTimestampListener {
    void onPreExecute();
    void doInBackground();
    void onPostExecute(String response, int responseCode);
}
