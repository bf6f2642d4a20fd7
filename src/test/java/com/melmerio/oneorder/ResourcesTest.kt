/*
 * Smoke-tests the app's resources under its theme. It inflates each layout, resolves each drawable
 * and colour, and parses each navigation graph. File names under src/main/res limit the checks to
 * the app's own resources, leaving out library resources that share the R classes. Each test first
 * asserts a minimum count, so a wrong working directory that matched no files would fail instead
 * of passing with nothing checked.
 */
package com.melmerio.oneorder

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * The theme is set before create(), so theme attributes in layouts resolve against
     * Theme_OneOrder.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_OneOrder) }.create().get()

    @Test
    fun everyAppLayoutInflatesWithTheAppTheme() {
        val activity = activity()
        // The nav hosts' start destinations are Hilt fragments, which need a Hilt activity: plain ones stand in.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any fragment outside androidx is replaced by a plain Fragment, so a layout's
            // fragment tags inflate without a Hilt activity.
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.startsWith("androidx.")) super.instantiate(loader, name) else Fragment()
        }
        // R.layout also holds library layouts; only names backed by a file under
        // src/main/res/layout are kept.
        val layouts = R.layout::class.java.fields
            .filter { File("src/main/res/layout/${it.name}.xml").exists() }
        assertTrue(layouts.size > 250)
        val failures = layouts.mapNotNull { field ->
            runCatching { activity.layoutInflater.inflate(field.getInt(null), FrameLayout(activity), false) }
                .exceptionOrNull()?.let { "${field.name}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // The message lists every failed layout, so one run shows all of them.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun everyAppDrawableAndColourResolves() {
        val activity = activity()
        val drawables = R.drawable::class.java.fields.filter { File("src/main/res/drawable/${it.name}.xml").exists() }
        assertTrue(drawables.size > 100)
        for (field in drawables) assertNotNull(field.name, activity.getDrawable(field.getInt(null)))
        // Colour names are read straight from colors.xml. getColor throws for a name that doesn't
        // resolve, which fails the test.
        val colours = Regex("<color name=\"(\\w+)\"").findAll(File("src/main/res/values/colors.xml").readText())
        for (name in colours.map { it.groupValues[1] }) activity.getColor(R.color::class.java.getField(name).getInt(null))
    }

    @Test
    fun everyNavGraphParsesAndHasItsStartDestination() {
        val activity = activity()
        val navController = NavHostController(activity)
        // Fragment destinations need a FragmentNavigator before a graph that holds them can be
        // inflated.
        navController.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        // Matches the graphs by name suffix, plus main_nav_graph_xml, which doesn't end in
        // nav_graph.
        val graphs = R.xml::class.java.fields.filter { it.name.endsWith("nav_graph") || it.name == "main_nav_graph_xml" }
        assertEquals(8, graphs.size)
        for (field in graphs) {
            val graph = navController.navInflater.inflate(field.getInt(null))
            assertNotNull(field.name, graph.findNode(graph.startDestinationId))
        }
        val main = navController.navInflater.inflate(R.xml.main_nav_graph_xml)
        assertNotNull(main.findNode(R.id.manage_account_nav_graph))
        val checkout = navController.navInflater.inflate(R.xml.checkout_nav_graph)
        // The cart's action must lead to the date selection screen.
        assertEquals(R.id.selectDateFragment, checkout.findNode(R.id.cartFragment)!!
            .getAction(R.id.action_cartFragment_to_selectDateFragment)!!.destinationId)
    }
}
