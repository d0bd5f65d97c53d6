/*
 * Builds a URL-encoded form from the map and opens an HTTP connection with 15-second connect and
 * read timeouts. It writes the form as the request body only for POST, then reads the whole
 * response as UTF-8 text and parses it as one JSON object. IOException and JSONException are
 * printed and turned into a null return, so every caller must check for null.
 */
package com.solvavel.marathi_english_grammar.firebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the params as a form to url and reads the answer as a JSON object; null on any failure.
 */
public class JSONParser {

    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Adds '&' before every pair except the first. For example, {a=1, b=x y} gives
                // "a=1&b=x+y", because URLEncoder turns a space into '+'; pairs follow the map's
                // iteration order.
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null value is sent as an empty value, as in "key=", and not as the text
                // "null".
                String value = entry.getValue() == null ? "" : entry.getValue();
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder answer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so one is added back after each line; the JSON
                // parser ignores this whitespace.
                answer.append(line).append('\n');
            }
            reader.close();
            return new JSONObject(answer.toString());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
