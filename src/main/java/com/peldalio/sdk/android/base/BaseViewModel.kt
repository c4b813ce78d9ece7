/*
 * Base view model that re-queries a status once a redirect URL reports one, and exposes a loading
 * flag to observers through read-only LiveData backed by a private mutable field.
 */
package com.peldalio.sdk.android.base

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    abstract fun getStatus()

    // Refreshes the status once the redirect URL carries a non-empty "status" query parameter
    fun onStatusChanged(url: String?) {
        url?.let {
            Uri.parse(it).getQueryParameter("status")?.let { status ->
                if (status.isNotEmpty()) {
                    // Uses value rather than postValue, so this must be called on the main thread.
                    _loadingState.value = true
                    getStatus()
                }
            }
        }
    }

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

}
