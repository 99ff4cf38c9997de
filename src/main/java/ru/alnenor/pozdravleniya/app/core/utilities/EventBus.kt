/*
 * A single app-wide LiveData that hands a callback lambda to its observers and keeps the latest
 * value.
 */
package ru.alnenor.pozdravleniya.app.core.utilities

import androidx.lifecycle.MutableLiveData

object EventBus {
    val onDialogStateChanged = MutableLiveData<() -> Unit>()
}
