package com.lorlerex.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.LoadingObject
import com.lorlerex.model.LoadingState
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import kotlin.reflect.KClass

/**
 * Sends single events ([VMNotification]), errors ([UiError]) and the loading state to the view
 * that observes it (BaseActivity, BaseFragment, BaseDialogFragment, BaseBottomSheetFragment).
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    private val actions = LinkedHashSet<VMNotification>()
    private val loadingObjects = mutableListOf<LoadingObject>()

    private val _ldActions = MutableLiveData<Set<VMNotification>>()
    private val _ldUiError = MutableLiveData<UiError?>()
    private val _ldLoadingState = MutableLiveData<LoadingState>()

    /**
     * Every action added since the view last cleared them.
     */
    val ldActions: LiveData<Set<VMNotification>> = _ldActions
    val ldUiError: LiveData<UiError?> = _ldUiError
    val ldLoadingState: LiveData<LoadingState> = _ldLoadingState

    @JvmName("addTypedAction")
    fun <T : Any> addAction(action: String, tag: T) = addAction(action, tag as Any?)

    fun addAction(action: String, tag: Any? = null) {
        val pending = synchronized(actions) {
            actions.add(VMNotification(action, tag))
            actions.toSet()
        }
        _ldActions.publish(pending)
    }

    /**
     * Called by the view with the actions it was handed: removes those still pending and returns
     * them, for the view to handle once. One added meanwhile stays pending and is published again.
     */
    fun clearActions(handed: Set<VMNotification>): Set<VMNotification> {
        val (taken, pending) = synchronized(actions) {
            handed.filter(actions::remove).toSet() to actions.toSet()
        }
        if (taken.isNotEmpty()) _ldActions.publish(pending)
        return taken
    }

    fun clearUiError() {
        if (_ldUiError.value != null) _ldUiError.publish(null)
    }

    /**
     * Shows loading mode [id] until [removeLoadingObject] is called with the same tag.
     */
    fun addLoadingObject(id: Int, tag: Any) {
        val modes = synchronized(loadingObjects) {
            loadingObjects.add(LoadingObject(id, tagOf(tag)))
            loadingObjects.map { it.loadingMode }.toSet()
        }
        _ldLoadingState.publish(LoadingState(modes))
    }

    /**
     * Ends the first loading that was added with [tag]; a tag with no loading changes nothing.
     */
    fun removeLoadingObject(tag: Any) {
        val modes = synchronized(loadingObjects) {
            val index = loadingObjects.indexOfFirst { it.tag == tagOf(tag) }
            if (index < 0) return
            loadingObjects.removeAt(index)
            loadingObjects.map { it.loadingMode }.toSet()
        }
        _ldLoadingState.publish(LoadingState(modes))
    }

    /**
     * Shows [throwable] to the user as the error that [createUiErrorModel] makes of it.
     */
    fun handleNetworkError(throwable: Throwable) {
        _ldUiError.publish(createUiErrorModel(throwable, false, null))
    }

    open fun createUiErrorModel(throwable: Throwable?, mustRetry: Boolean, runnable: Runnable?): UiError =
        UiError(throwable = throwable, errorText = throwable?.message ?: "", mustRetry = mustRetry, runnable = runnable)

    /**
     * A class tag is the same whether it is given as Foo::class or Foo::class.java.
     */
    private fun tagOf(tag: Any): Any = if (tag is KClass<*>) tag.java else tag

    /**
     * Set at once on the main thread, posted from any other.
     */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
