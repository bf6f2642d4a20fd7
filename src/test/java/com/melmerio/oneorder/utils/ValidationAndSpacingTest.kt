/*
 * Covers two view helpers without an activity. The first test ties a MutableLiveData of
 * ValidationObject to an EditText in both directions under a hand-driven lifecycle. The second
 * reads HorizontalSpaceDecorator's insets back after a manual measure and layout.
 */
package com.melmerio.oneorder.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.bind
import com.melmerio.oneorder.utils.validation.view.EditTextValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationAndSpacingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun boundEditTextReportsInputAndShowsTheValidatorsMessage() {
        // A minimal LifecycleOwner whose registry the test drives itself, so no activity or
        // fragment is needed.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // LiveData only delivers to observers whose owner is at least STARTED, so without this the
        // error updates below would never reach the EditText.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val editText = EditText(context)
        val liveData = MutableLiveData(ValidationObject("", null))
        owner.bind(liveData, EditTextValidation(editText))

        // Typing flows from the view into the LiveData, with no error attached.
        editText.setText("Cairo")
        assertEquals(ValidationObject("Cairo", null), liveData.value)

        liveData.value = ValidationObject("Cairo", "Branch name is required")
        assertEquals("Branch name is required", editText.error?.toString())
        // A null error clears the EditText's error, so the message does not linger once the field
        // is valid.
        liveData.value = ValidationObject("Cairo", null)
        assertNull(editText.error)
    }

    @Test
    fun horizontalSpacingGoesBeforeEveryItemAndAfterTheLast() {
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceDecorator(10))
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(50, 50) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
        }
        // Nothing lays the view out in a unit test, so measure and layout run by hand; without
        // them the RecyclerView has no children to inspect.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY)
        )
        // 400 pixels hold all three 50-pixel items plus 40 pixels of spacing (190 in all), so
        // every item becomes a laid-out child.
        recyclerView.layout(0, 0, 400, 50)

        val manager = recyclerView.layoutManager!!
        val offsets = (0 until recyclerView.childCount).map {
            val child = recyclerView.getChildAt(it)
            manager.getLeftDecorationWidth(child) to manager.getRightDecorationWidth(child)
        }
        // Each item gets 10 on its left, and only the last also gets 10 on its right.
        assertEquals(listOf(10 to 0, 10 to 0, 10 to 10), offsets)
    }
}
