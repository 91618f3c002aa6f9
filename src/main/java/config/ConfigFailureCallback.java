package config;

import android.util.Log;

import androidx.lifecycle.i0_2;

import com.google.android.gms.tasks.OnFailureListener;

import coroutine.Resumable;

public final class ConfigFailureCallback implements OnFailureListener {
    public final Resumable<i0_2<Integer>> continuation;

    public ConfigFailureCallback(Resumable<? super i0_2<Integer>> continuation) {
        this.continuation = (Resumable<i0_2<Integer>>) (Resumable) continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.d("==>"+"FB", exc.toString());
        // Resumes with 2, distinct from the 1 sent on success, so the caller can tell the outcomes
        // apart.
        this.continuation.resumeWith(new i0_2(2));
    }
}
