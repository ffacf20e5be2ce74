/*
 * Lifecycle hooks that the adapter's Worker forwards AsyncTask events to, one method per event.
 */
package com.dranenor.speedtestengine.tasks;

public interface AsyncTaskAdapterCallback<Params, Progress, Result> {

    Result doInBackground(Params... params);

    void onCancelled();

    void onPostExecute(Result result);

    void onPreExecute();

    void onProgressUpdate(Progress... progress);
}
