package repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CancellableContinuation
import model.ApiResult
import model.ChapterData
import model.Resource
import kotlin.coroutines.resume

/** Resumes a details load with the chapter data read from the database node, or with the read's error. */
class ContinuationCompleteListener(
    private val continuation: CancellableContinuation<ApiResult<Resource<ChapterData>>>
) : OnCompleteListener<DataSnapshot> {
    override fun onComplete(task: Task<DataSnapshot>) {
        continuation.resume(
            if (task.isSuccessful) ApiResult.Success(Resource(task.result.getValue(ChapterData::class.java)))
            else ApiResult.Error(task.exception!!)
        )
    }
}
