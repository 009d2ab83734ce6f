/* Replacement for the maker's common library (see com/api/common/Common.kt): the view models' base. */
package com.api.common.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

open class BaseViewModel(context: Context, private val savedStateHandle: SavedStateHandle) : ViewModel() {
    fun <T> getLiveData(key: String): MutableLiveData<T> = savedStateHandle.getLiveData(key)
}
