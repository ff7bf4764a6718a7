/*
 * Room database that holds only Item, at schema version 1.
 */
package invi.sibleit.emframe55

import androidx.room.RoomDatabase

@androidx.room.Database(entities = [Item::class], version = 1)
abstract class Database : RoomDatabase() {
    abstract fun dataAccess(): DataAccessObject
}
