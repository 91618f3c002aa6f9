/*
 * Supplies LiveData for the home screen: the "truyen-hay-nhat" document from the repository, the
 * online status, and an app-config integer that is fetched again each time pageTrigger gets a
 * value. The first two builders run when they first gain an active observer. fetchAppConfig
 * suspends until the Firebase read calls back. When offline, it resumes at once with a LiveData
 * holding 0.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import config.ConfigFailureCallback
import config.ConfigFetchCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.remote.NetworkChecker
import app.network.remote.TasksRemoteDataSource
import kotlin.coroutines.resume

class ActivityHomeViewModel(
    private val repository: TasksRemoteDataSource,
    private val networkStatus: NetworkChecker
) : ViewModel() {
    @JvmField
    val pageTrigger = MutableLiveData<Int>()

    val repDataHome = liveData {
        val result = repository.getDocument("truyen-hay-nhat")
        emit(result)
    }
    val haveNetWork = liveData {
        val result = networkStatus.isOnline()
        emit(result)
    }

    @JvmField
    val dataAppConfig: LiveData<Int> = pageTrigger.switchMap {
        liveData {
            val result = fetchAppConfig()
            emitSource(result)
        }
    }

    private suspend fun fetchAppConfig(): MutableLiveData<Int> {
        return suspendCancellableCoroutine { continuation ->
            if (!networkStatus.isOnline()) {
                // When offline, Firebase is never contacted and observers receive 0.
                continuation.resume(MutableLiveData(0))
            }
            else {
                // Read the "AppStatusV1" node and keep it synced
                val reference = FirebaseDatabase.getInstance().reference.child("AppStatusV1")
                val task = reference.get()
                // Both callbacks receive the continuation and run on the main thread. Resuming the
                // suspended call is left to them.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ConfigFetchCallback<Any>(continuation))
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ConfigFailureCallback(continuation))
                reference.keepSynced(true)
            }
        }
    }

    override fun onCleared() {
    }
}
