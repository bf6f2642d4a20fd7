package com.melmerio.oneorder.hilt

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/*
 * What Hilt's generated Hilt_ base classes do, kept in one place. This build runs neither Hilt's
 * annotation processor nor its bytecode rewrite, so every @AndroidEntryPoint class X extends a
 * hand-written Hilt_X (beside X, on top of the base X uses) that holds one of these and forwards
 * to it: X is a GeneratedComponentManager whose component is FragmentC or ActivityC of
 * DaggerOneOrderApplication_HiltComponents_SingletonC; the component fills X's fields through
 * X_GeneratedInjector; and X hands out Hilt's view-model factory as its default factory, so the
 * @HiltViewModel classes are built by the component.
 */

/**
 * For a fragment: the component is built from the host activity's one on first use, and
 * [onAttach] injects once.
 */
class FragmentInjection(private val fragment: Fragment, private val inject: (Any) -> Unit) :
    GeneratedComponentManager<Any> {

    private val componentManager = FragmentComponentManager(fragment)
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun onAttach() {
        if (injected) return
        injected = true
        inject(generatedComponent())
    }

    fun viewModelFactory(default: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, default)
}

/**
 * For an activity: injects when its context becomes available, at the start of onCreate.
 */
class ActivityInjection(private val activity: ComponentActivity, inject: (Any) -> Unit) :
    GeneratedComponentManager<Any> {

    private val componentManager = ActivityComponentManager(activity)

    init {
        activity.addOnContextAvailableListener { inject(generatedComponent()) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun viewModelFactory(default: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, default)
}
