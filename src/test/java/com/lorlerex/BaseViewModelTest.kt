/*
 * Tests BaseViewModel's three outputs to its view: the queued action list, the set of active
 * loading modes and the pending UI error. The first three tests call the view model directly and
 * read its LiveData values. The last test attaches CountFragment to a Robolectric activity. That
 * fragment records every show, hide and do callback in log, so the order in which the fragment
 * reacts can be checked as a single list.
 */
package com.lorlerex

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.BackPressHandler
import com.lorlerex.ui.fragment.BaseFragment
import com.lorlerex.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * Adds nothing to BaseViewModel, so every assertion tests the base class's own behaviour.
     */
    class CountViewModel(application: Application) : BaseViewModel(application)

    class CountFragment : BaseFragment<CountViewModel>() {
        val log = mutableListOf<String>()
        /**
         * Builds the view model through the application-aware factory, scoped to this fragment;
         * the test reaches the same instance through model().
         */
        override fun provideViewModel(viewModelClass: Class<CountViewModel>) =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
                .get(viewModelClass)

        /**
         * A bare FrameLayout gives the fragment a view without needing any layout resource.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun showLoading(loadingMode: Int) { log += "show $loadingMode" }
        override fun hideLoading(loadingMode: Int) { log += "hide $loadingMode" }
        override fun doAction(vmNotification: VMNotification) {
            log += "do ${vmNotification.action} ${vmNotification.tag}"
            // Queues a second action while the first is being handled, so the test also shows that
            // an action added during handling is delivered; it arrives with a null tag.
            if (vmNotification.action == "go") viewModel.addAction("then")
        }
        fun model() = viewModel
    }

    /**
     * JUnit makes a new test-class instance for each test, so every test starts with an empty view
     * model.
     */
    private val viewModel = CountViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun actionsAccumulateUntilCleared() {
        viewModel.addAction("a")
        viewModel.addAction("b", 7)
        assertEquals(listOf("a", "b"), viewModel.ldActions.value!!.map { it.action })
        assertEquals(7, viewModel.ldActions.value!!.last().tagType)
        // clearActions hands back the actions it removed, and ldActions is left as an empty list,
        // not null.
        assertEquals(listOf("a", "b"), viewModel.clearActions(viewModel.ldActions.value!!).map { it.action })
        assertTrue(viewModel.ldActions.value!!.isEmpty())
    }

    @Test
    fun loadingEndsWithItsTagInEitherClassForm() {
        viewModel.addLoadingObject(1, String::class)
        viewModel.addLoadingObject(2, Int::class.java)
        // Mode 1 is now held by two tags, String::class and "other".
        viewModel.addLoadingObject(1, "other")
        assertEquals(setOf(1, 2), viewModel.ldLoadingState.value!!.loadingModes)
        // The Java class form removes the tag added as String::class, but mode 1 stays because
        // "other" still holds it.
        viewModel.removeLoadingObject(String::class.java)
        assertEquals(setOf(1, 2), viewModel.ldLoadingState.value!!.loadingModes)
        viewModel.removeLoadingObject("other")
        // Removing a tag that was never added changes nothing; only removing "other" drops mode 1,
        // leaving {2}.
        viewModel.removeLoadingObject("never added")
        assertEquals(setOf(2), viewModel.ldLoadingState.value!!.loadingModes)
    }

    @Test
    fun networkErrorReachesTheViewOnce() {
        viewModel.handleNetworkError(IllegalStateException("no route"))
        assertEquals("no route", viewModel.ldUiError.value!!.errorText)
        viewModel.clearUiError()
        assertNull(viewModel.ldUiError.value)
    }

    @Test
    fun fragmentFindsItsViewModelAndHandlesEachEventOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = fragment.model()

        model.addLoadingObject(1, "x")
        model.addLoadingObject(2, "y")
        model.removeLoadingObject("x")
        model.addAction("go", "home")

        // After x is added, mode 1 is shown. After y is added, modes 1 and 2 are shown again.
        // Removing x hides mode 1. Then comes the go action and the then action it queued, whose
        // tag is null.
        assertEquals(listOf("show 1", "show 1", "show 2", "show 2", "hide 1", "do go home", "do then null"), fragment.log)
        // The fragment's handling leaves no actions queued.
        assertTrue(model.ldActions.value!!.isEmpty())
        // The fragment does not consume a back press.
        assertFalse((fragment as BackPressHandler).onBackPressed())
    }
}
