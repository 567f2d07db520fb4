// Stand-in for androidx.work's OneTimeWorkRequestBuilder (work-runtime-ktx 2.9): the request builder
// for the worker class given as the type argument.
@file:JvmName("OneTimeWorkRequestKt")

package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
