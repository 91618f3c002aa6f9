/*
 * Stand-in for com.google.firebase:firebase-database (the Realtime Database client), which no
 * registry here serves: only the members the app calls. It reads and writes the database through
 * its REST API (GET / PUT <url>/<path>.json) on a background thread, at the database URL of the
 * default FirebaseApp (string resource firebase_database_url), which stubs/site/SiteServer serves.
 * A test points it elsewhere with the real API: FirebaseDatabase.getInstance().useEmulator(host, port).
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDatabase {
    private static final Map<FirebaseApp, FirebaseDatabase> INSTANCES = new IdentityHashMap<>();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabase");
        thread.setDaemon(true);
        return thread;
    });

    String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        return INSTANCES.computeIfAbsent(FirebaseApp.getInstance(), app -> new FirebaseDatabase(app.getOptions().getDatabaseUrl()));
    }

    /** Sends this instance's requests to http://host:port instead of the configured URL. */
    public void useEmulator(String host, int port) {
        url = "http://" + host + ":" + port;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
