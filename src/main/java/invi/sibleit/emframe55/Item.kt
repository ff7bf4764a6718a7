/*
 * Room entity for the Items table, keyed by fileName, where only isSelected can change.
 */
package invi.sibleit.emframe55

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Items")
data class Item(
    val title: String,
    val description: String,
    @PrimaryKey val fileName: String,
    val image: String,
    var isSelected: Boolean
)
