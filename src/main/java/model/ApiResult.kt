package model

/**
 * The outcome of a remote call: the data, or the exception that ended it.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}

fun isSuccess(result: ApiResult<*>): Boolean = result is ApiResult.Success

@JvmName("getData")
fun data(result: ApiResult<*>): Any? = (result as? ApiResult.Success)?.data

fun <T> ApiResult<T>.unwrap(): T? = (this as? ApiResult.Success)?.data
