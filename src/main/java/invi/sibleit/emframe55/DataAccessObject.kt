/*
 * Room queries over the Items table. add replaces any row that has the same primary key, and
 * allAsync emits again whenever the table changes.
 */
package invi.sibleit.emframe55

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DataAccessObject {

    @Query("SELECT * FROM Items")
    suspend fun all(): List<Item>

    @Query("SELECT * FROM Items")
    fun allAsync(): LiveData<List<Item>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(item: Item)

    @Delete
    suspend fun remove(item: Item)
}
