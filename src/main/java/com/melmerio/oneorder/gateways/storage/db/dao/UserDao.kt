package com.melmerio.oneorder.gateways.storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melmerio.oneorder.vo.User

@Dao
interface UserDao {

    /**
     * Replaces the row with the same primary key, so a changed copy of the user updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    /**
     * Reads a single row only. The result is null once the table has been cleared.
     */
    @Query("SELECT * FROM userTable limit 1")
    fun listenToUser(): LiveData<User?>?

    @Query("SELECT * FROM userTable limit 1")
    suspend fun loadUser(): User?

    @Query("DELETE FROM userTable")
    suspend fun deleteAllUsers()
}
