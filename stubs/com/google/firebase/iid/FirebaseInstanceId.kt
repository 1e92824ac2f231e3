// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the served library needs an initialised
// FirebaseApp and Google's servers to issue a token. Here each install gets one token, made when first asked for.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result = InstanceIdResult(UUID.randomUUID().toString())

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}

class InstanceIdResult(val id: String) {
    val token: String = "iid-$id"
}
