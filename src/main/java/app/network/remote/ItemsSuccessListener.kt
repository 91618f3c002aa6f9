package app.network.remote

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import model.ApiResult
import model.Resource
import model.ReadsItem

/**
 * Covers the unchecked cast of the snapshot value to a string list.
 */
@Suppress("UNCHECKED_CAST")
class ItemsSuccessListener<TResult>(private val continuation: CancellableContinuation<ApiResult<Resource<List<ReadsItem>>>>): OnSuccessListener<DataSnapshot> {

    override fun onSuccess(dataSnapshot: DataSnapshot) {
        val items = dataSnapshot.getValue(StringListType()) as ArrayList<String?>?
        if (items != null){
            val listItems = arrayListOf<ReadsItem>()
            // Indexes count only non-null entries, so nulls never shift where marks fall.
            val nonNullItems = items.filterNotNull()
            val size = nonNullItems.size
            // Marks every tenth entry, but no mark that would leave fewer than three entries after it
            var markedIndex = 0
            // Empty strings are dropped but still use up an index; a mark that falls on one goes to
            // the next entry.
            for (index in 0 until size) {
                val item = nonNullItems[index]
                if (item.isNotEmpty()) {
                    if (index == markedIndex) {
                        listItems.add(ReadsItem(item, true))
                        val nextMarkedIndex = markedIndex + 10
                        // With 22 entries, marks fall on 0 and 10. Index 20 is not marked because
                        // 22 - 20 = 2 is not above 2.
                        if (size - nextMarkedIndex > 2)
                            markedIndex = nextMarkedIndex
                    } else {
                        listItems.add(ReadsItem(item))
                    }
                } else if (index == markedIndex) {
                    markedIndex++
                }
            }
            continuation.resume(ApiResult.Success(Resource(listItems)))
        } else {
            // A missing node holds no links: an empty list, so the waiting coroutine resumes.
            continuation.resume(ApiResult.Success(Resource(listOf<ReadsItem>())))
        }
    }
}
