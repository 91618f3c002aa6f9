package repository

import app.network.remote.DetailCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CancellableContinuation
import model.ApiResult
import model.ChapterData
import model.Resource
import kotlin.coroutines.resume

/**
 * Resumes a details load with the database node as it is stored (an AnimeDetail, read by DetailCallback),
 * or with the read's error.
 */
class ContinuationCompleteListener(
    private val continuation: CancellableContinuation<ApiResult<Resource<ChapterData>>>
) : OnCompleteListener<DataSnapshot> {
    override fun onComplete(task: Task<DataSnapshot>) {
        if (task.isSuccessful) DetailCallback<DataSnapshot>(continuation).onSuccess(task.result)
        else continuation.resume(ApiResult.Error(task.exception!!))
    }
}
