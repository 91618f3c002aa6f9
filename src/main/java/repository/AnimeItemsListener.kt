package repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import kotlinx.coroutines.CancellableContinuation
import model.AnimeItem
import kotlin.coroutines.resume

/** Resumes with the items stored under the database node; a failed or empty read gives an empty list. */
class AnimeItemsListener(private val continuation: CancellableContinuation<List<AnimeItem>>) : OnCompleteListener<DataSnapshot> {
    override fun onComplete(task: Task<DataSnapshot>) {
        val items = if (task.isSuccessful) task.result.getValue(object : GenericTypeIndicator<List<AnimeItem>>() {}) else null
        continuation.resume(items.orEmpty())
    }
}
