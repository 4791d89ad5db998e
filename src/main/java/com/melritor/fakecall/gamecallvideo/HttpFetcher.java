/*
 * Downloads the body of a URL as text with a plain HTTP GET. fetchText opens the connection and
 * passes the buffered response stream to readStream, which builds the string; a failure in either
 * step ends as null, and an opened connection is disconnected afterwards.
 */
package com.melritor.fakecall.gamecallvideo;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = HttpFetcher.class.getSimpleName();

    /**
     * Decodes with the platform default charset and appends '\n' to each line. A read error
     * mid-stream is logged and gives null. The stream is closed either way.
     */
    private String readStream(InputStream is) {
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = rd.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public String fetchText(String link) {
        URL url;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(link);
            // The cast holds for http and https URLs; any other scheme throws ClassCastException,
            // which the generic Exception branch logs.
            urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.setRequestMethod("GET");
            // For a 4xx or 5xx status this call throws an IOException, so error pages give null
            // rather than their text.
            InputStream in = new BufferedInputStream(
                    urlConnection.getInputStream());

            // The finally block runs only after readStream has consumed the whole body, so
            // disconnect never cuts the read short.
            return readStream(in);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // Reached only after a catch branch; callers see just null and must check the log for the
        // cause.
        return null;
    }
}
