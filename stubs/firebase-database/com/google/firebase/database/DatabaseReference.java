/*
 * Stand-in for the Realtime Database client's DatabaseReference (com.google.firebase:firebase-database
 * is not served here); see FirebaseDatabase. Each get() / setValue() is one REST request.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        FirebaseDatabase.EXECUTOR.execute(() -> {
            try {
                source.setResult(new DataSnapshot(this, JsonParser.parseString(request("GET", null))));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        String body = new Gson().toJson(value);
        FirebaseDatabase.EXECUTOR.execute(() -> {
            try {
                request("PUT", body);
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The stand-in keeps no local copy: every get() asks the server, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    private String request(String method, String body) throws IOException {
        String keys = "";
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys += "/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        }
        URL url = new URL(database.url.replaceAll("/+$", "") + (keys.isEmpty() ? "/" : keys) + ".json");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(method + " " + url + ": HTTP " + connection.getResponseCode());
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
