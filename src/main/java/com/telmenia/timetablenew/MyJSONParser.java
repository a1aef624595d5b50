/*
 * Builds a GET URL from name-value pairs, reads the whole response body as UTF-8 text and parses
 * it as one JSON object, folding every I/O or JSON error into a logged null.
 */
package com.telmenia.timetablenew;

import android.util.Log;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Fetches a JSON object over HTTP.
 */
public class MyJSONParser {

    /**
     * Asks url with params as a GET query and returns the answer's JSON object, or null when the
     * request or the parsing fails.
     */
    public JSONObject makeHttpRequest(String url, List<NameValuePair> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (NameValuePair param : params) {
                // The first pair gets '?' and the rest '&', with names and values URL-encoded:
                // pairs a=1 and b=x y give ?a=1&b=x+y, and an empty list leaves url unchanged.
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Line breaks are put back; they are whitespace to the JSON parser.
                    body.append(line).append('\n');
                }
            } finally {
                // Runs even when reading fails, so the connection is released before the error is
                // logged.
                connection.disconnect();
            }
            return new JSONObject(body.toString());
        } catch (IOException | JSONException e) {
            Log.e("JSON Parser", "Error fetching " + url + ": " + e);
            return null;
        }
    }
}
