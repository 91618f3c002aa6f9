package app.network.module

import retrofit2.Retrofit

/** The app's Retrofit instance (search); TasksRemoteDataSource creates its services from it. */
class RetrofitService(val retrofit: Retrofit)
