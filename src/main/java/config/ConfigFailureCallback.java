/*
 * Resumes a suspended coroutine with a LiveData holding 2 when a Play services task fails, after
 * logging the exception, so the waiting caller gets a status code rather than an exception.
 */
package config;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

public final class ConfigFailureCallback implements OnFailureListener {
    public final Continuation<MutableLiveData<Integer>> continuation;

    public ConfigFailureCallback(Continuation<? super MutableLiveData<Integer>> continuation) {
        // The double cast drops the wildcard so resumeWith can take a MutableLiveData; it is
        // unchecked.
        this.continuation = (Continuation<MutableLiveData<Integer>>) (Continuation) continuation;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.d("==>"+"FB", e.toString());
        this.continuation.resumeWith(new MutableLiveData<>(2));
    }
}
