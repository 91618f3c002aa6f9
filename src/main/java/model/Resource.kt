package model

/**
 * The data that a successful [ApiResult] carries.
 */
class Resource<out T>(@JvmField val data: T?)
