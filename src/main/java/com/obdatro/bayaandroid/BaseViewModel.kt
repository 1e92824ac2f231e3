package com.obdatro.bayaandroid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * View model base of the screens that post a progress message (a string resource, 0 hides it) and
 * an error message, and read the current business from the shared preferences.
 */
abstract class BaseViewModel(protected val sharedPreferenceUtils: SharedPreferenceUtils) : ViewModel() {

    val processingResourceLiveData = MutableLiveData<Int>()

    val errorResourceLiveData = SingleLiveEvent<Int>()

    /**
     * A one-off error: a message text, or no value (call()) when the screen shows its own.
     */
    val errorEvent = SingleLiveEvent<String>()

    /**
     * Asks the screen for the subscription dialog: a string resource with a placeholder and the
     * value put into it.
     */
    val subscriptionEvent = SingleLiveEvent<Pair<Int, String>>()

    protected val disposable = CompositeDisposable()

    fun hideProcessing() {
        processingResourceLiveData.postValue(0)
    }

    /**
     * Runs block with the current business id; does nothing while none is chosen.
     */
    protected fun withBusinessId(block: (Long) -> Unit) {
        sharedPreferenceUtils.businessId?.let(block)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
