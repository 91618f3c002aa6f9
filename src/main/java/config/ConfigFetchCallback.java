/*
 * Applies a fetched Firebase snapshot to shared static settings, then resumes a suspended
 * coroutine with a LiveData holding 1. The snapshot value is read as a map. Each recognised key
 * updates one static field in AppFlags or SiteConfig only when its value has the expected type, so
 * a missing or mistyped key leaves the earlier setting in place. The failure counterpart resumes
 * the same kind of continuation with 2, so the caller tells the outcomes apart by the number.
 */
package config;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.database.DataSnapshot;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.ui.AppFlags;

import app.network.remote.SiteConfig;

public final class ConfigFetchCallback<TResult> implements OnSuccessListener {
    public final Continuation<MutableLiveData<Integer>> continuation;

    public ConfigFetchCallback(Continuation<? super MutableLiveData<Integer>> continuation) {
        this.continuation = (Continuation<MutableLiveData<Integer>>) (Continuation) continuation;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task yields a DataSnapshot; any other result throws
        // ClassCastException before the continuation is resumed.
        DataSnapshot snapshot = (DataSnapshot) result;
        Object value = snapshot.getValue();
        // If the snapshot value is not a HashMap, nothing is applied and the fetch still counts as
        // done.
        HashMap hashMap = value instanceof HashMap ? (HashMap) value : null;
        if (hashMap != null) {
            Boolean showAdd = null;
            Object releaseRaw = hashMap.get("isReleaseV4");
            Boolean release = releaseRaw instanceof Boolean ? (Boolean) releaseRaw : null;
            if (release != null)
                AppFlags.reloadEnabled = release;
            Object firebaseDataRaw = hashMap.get("isFirebaseData4");
            Boolean firebaseData = firebaseDataRaw instanceof Boolean ? (Boolean) firebaseDataRaw : null;
            if (firebaseData != null)
                AppFlags.chaptersLoaded = firebaseData;
            Object updateRaw = hashMap.get("isUpdate");
            Boolean update = updateRaw instanceof Boolean ? (Boolean) updateRaw : null;
            if (update != null)
                AppFlags.updating = update;
            Object versionRaw = hashMap.get("animeversion");
            String version = versionRaw instanceof String ? (String) versionRaw : null;
            if (version != null)
                Intrinsics.checkNotNullParameter(version, "<set-?>");
            // A host value that is a String replaces SiteConfig.baseUrl exactly as given, with no
            // format check.
            Object hostRaw = hashMap.get("isHost");
            String host = hostRaw instanceof String ? (String) hostRaw : null;
            if (host != null)
                SiteConfig.baseUrl = host;
            Object showAddRaw = hashMap.get("IS_SHOW_ADD");
            if (showAddRaw instanceof Boolean)
                showAdd = (Boolean) showAddRaw;
            if (showAdd != null)
                AppFlags.notifyEnabled = showAdd;
        }
        // Runs whether or not a map was found, so every success that gets past the cast resumes
        // the caller with 1.
        continuation.resumeWith(new MutableLiveData<>(1));
    }
}
