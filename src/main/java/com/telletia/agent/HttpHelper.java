/*
 * Sends a form-encoded POST on a new thread, reads the whole reply as one JSON object, then
 * switches to the activity's UI thread, so the callback and any toast always run there. Any
 * failure on the way is caught and becomes a reply whose message is the exception text. That
 * covers a bad field list, a failed connection, and an empty or non-JSON body, and each one shows
 * as a toast, like a refusal from the server.
 */
package com.telletia.agent;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Scanner;

/** Posts form fields (name, value, ...) off the UI thread; a reply without success 1 shows its message. */
class HttpHelper {
    /**
     * Called only for replies whose success field is 1.
     */
    interface Callback {
        void onSuccess(JSONObject reply);
    }

    static void post(Activity activity, String url, Callback callback, String... fields) {
        new Thread(() -> {
            JSONObject reply;
            try {
                String form = "";
                // Fields come as name/value pairs, and only the values are URL-encoded. An odd
                // count throws on fields[i + 1] and ends as a toast. For example, ("email", "a b")
                // gives "&email=a+b".
                for (int i = 0; i < fields.length; i += 2) {
                    form += "&" + fields[i] + "=" + URLEncoder.encode(fields[i + 1], "UTF-8");
                }
                URLConnection connection = new URL(url).openConnection();
                connection.setDoOutput(true);
                // substring(1) drops the leading "&". With no fields the form is empty, so
                // substring(1) throws and the result is a toast.
                connection.getOutputStream().write(form.substring(1).getBytes("UTF-8"));
                // The \A delimiter makes the first token the whole stream. An empty body throws
                // NoSuchElementException.
                reply = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                reply = new JSONObject(Collections.singletonMap("message", e.toString()));
            }
            JSONObject result = reply;
            activity.runOnUiThread(() -> {
                // optInt gives 0 when success is missing or not a number, so such replies go to
                // the toast.
                if (result.optInt("success") == 1) {
                    callback.onSuccess(result);
                } else {
                    Toast.makeText(activity, result.optString("message"), Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }
}
