// Stand-in for the kaidl runtime (com.github.kr328.kaidl), which no registry serves: the two
// members service/remote/* call, for binder methods that suspend. Both do real binder
// transactions: the caller's transact runs on the IO dispatcher, and the receiving side holds
// the binder thread until the suspending body has written the reply.
package com.github.kr328.kaidl

import android.os.IBinder
import android.os.Parcel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun IBinder.suspendTransact(code: Int, data: Parcel, reply: Parcel) {
    withContext(Dispatchers.IO) {
        transact(code, data, reply, 0)
    }
}

fun Parcel.suspendTransaction(reply: Parcel, block: suspend Parcel.() -> Unit) {
    runBlocking(KaidlScope.INSTANCE.coroutineContext) {
        reply.block()
    }
}
