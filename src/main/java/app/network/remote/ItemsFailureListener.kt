/*
 * Turns a Google Play services task failure into a value: the suspended coroutine resumes with
 * ApiResult.Error holding the exception instead of throwing.
 */
package app.network.remote

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import model.ApiResult
import model.Resource
import model.ReadsItem

class ItemsFailureListener(private val continuation: CancellableContinuation<ApiResult<Resource<List<ReadsItem>>>>): OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(ApiResult.Error(exception))
    }
}
