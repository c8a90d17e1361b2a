/*
 * Room DAO that treats UserInfo as a single row with id 0, which can be read either as LiveData or
 * directly.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welletia.model.UserInfo

@Dao
interface UserInfoDao {
    @Query("SELECT * FROM UserInfo where id = 0")
    fun getUserLiveData() : LiveData<UserInfo>
    /**
     * Returns null when no row with id 0 exists.
     */
    @Query("SELECT * FROM UserInfo where id = 0")
    fun getUser() : UserInfo?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(userInfo: UserInfo)
    @Update
    fun updateUser(userInfo: UserInfo)

    /**
     * Counts every row, not only the one with id 0.
     */
    @Query("SELECT Count(*) FROM UserInfo ")
    fun getUserCount(): Int
}
