/*
 * Exercises the Room database and its DAOs against an in-memory instance built per test and closed
 * after each. The tests cover replace-on-insert for users, per-branch reads of branch categories,
 * and keeping a permission list through a type converter. The migration test instead opens the
 * on-disk database through `OneOrderDatabase.createInstance`, forces its schema version to 4, and
 * reopens it.
 */
package com.melmerio.oneorder.gateways.storage

import android.app.Application
import androidx.room.Room
import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.Permission
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Room database that StorageModule provides, in memory, with the code room-compiler generates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDaoTest {

    /**
     * `allowMainThreadQueries` lets DAO calls that do not suspend run on the test thread without
     * Room's main-thread check failing.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OneOrderDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = database.close()

    /**
     * The user id is `8`. Inserting a copy later with the same id tests replacement rather than a
     * second row.
     */
    private val user = User("8", "ann@example.com", null, null, null, null, "Ann", "+20100", "admin", "4", true, null)

    @Test
    fun `the user is stored once, and a second insert of the same id replaces it`() = runBlocking {
        val users = database.userDao()

        users.insertUser(user)

        // The loaded user equals the inserted one field by field, so every column survives the
        // round trip.
        assertEquals(user, users.loadUser())
        users.insertUser(user.copy(name = "Bob"))
        // The second insert with the same id is not rejected: the one stored user now has the name
        // `Bob`.
        assertEquals("Bob", users.loadUser()?.name)
        users.deleteAllUsers()
        // After `deleteAllUsers`, `loadUser` gives null rather than throwing.
        assertNull(users.loadUser())
    }

    @Test
    fun `branch categories are read per branch with their category`() = runBlocking {
        val categories = database.categoryDao()
        val drinks = Category(id = "c1", name = "Drinks", position = 2)
        // Each BranchCategory is built from a category and a branch id. Drinks goes to `b1` and
        // Dairy goes to `b2`.
        categories.insertBranchCategories(
            listOf(BranchCategory.newInstance(drinks, "b1"), BranchCategory.newInstance(Category(id = "c2", name = "Dairy"), "b2"))
        )

        val stored = categories.loadBranchCategories("b1")

        // The stored id joins category and branch ids with a hyphen: `c1` and `b1` give `c1-b1`.
        // Only `b1`'s row comes back.
        assertEquals(listOf("c1-b1"), stored.map { it.id })
        assertEquals("Drinks", stored.single().category.name)
        // The category's position 2 is carried onto the branch category row.
        assertEquals(2, stored.single().position)
        // Asking for a null branch gives an empty list.
        assertTrue(categories.loadBranchCategories(null).isEmpty())
    }

    @Test
    fun `a version 4 database opens after its upgrade and stores branch categories again`() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        // This creates the on-disk database, sets its SQLite user version to 4 and closes it, so
        // the next open starts from version 4 and runs the builder's upgrade path.
        OneOrderDatabase.createInstance(application).run { openHelper.writableDatabase.version = 4; close() }
        val upgraded = OneOrderDatabase.createInstance(application)

        // After the upgrade, branch categories can be inserted again, which shows their table is
        // usable.
        upgraded.categoryDao().insertBranchCategories(listOf(BranchCategory.newInstance(Category(id = "c1", name = "Drinks"), "b1")))

        // This read is made on the IO dispatcher.
        assertEquals(listOf("c1-b1"), withContext(Dispatchers.IO) { upgraded.categoryDao().loadBranchCategories("b1") }.map { it.id })
        // The upgraded instance is closed here because `tearDown` closes only the in-memory
        // database.
        upgraded.close()
    }

    @Test
    fun `permissions keep their list through the converter`() = runBlocking {
        val permissions = database.permissionDao()
        // The permission list is stored through a type converter. Reading back `place_order` shows
        // the list survived.
        permissions.insertUserPermission(PermissionsObject("8", listOf(Permission(uid = "place_order"))))

        val stored = permissions.loadPermissionsObject()!!

        assertTrue(stored.has("place_order"))
        permissions.deleteAllPermissionsObject()
        assertNull(permissions.loadPermissionsObject())
    }
}
