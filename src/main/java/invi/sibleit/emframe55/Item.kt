package invi.sibleit.emframe55

/**
 * isSelected is a var, so it can change without making a new copy, while equals and hashCode read
 * its current value.
 */
data class Item(
    val title: String,
    val description: String,
    val fileName: String,
    val image: String,
    var isSelected: Boolean
)
