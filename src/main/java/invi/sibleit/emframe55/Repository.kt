/*
 * Joins the asset catalogue from ItemsProvider with the favourites kept through db.dataAccess().
 * allItems marks a catalogue item selected when a stored item shares its fileName.
 * selectedFavorites adds or removes favourites, and storedItems exposes them as LiveData. download
 * copies an asset from the pondering folder into the app's external files directory, and
 * isDownloaded checks that same path.
 */
package invi.sibleit.emframe55

import android.content.Context

import androidx.lifecycle.LiveData

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Repository(
    private val db: Database,
    private val itemsProvider: ItemsProvider
) {

    suspend fun allItems(): List<Item> {


        val all = itemsProvider.makeAll()
        all.forEach {
            // isStored reads the full stored list once per item, so n catalogue items mean n
            // reads.
            it.isSelected = isStored(it)
        }
        return all
    }

    fun isDownloaded(filename: String?, context: Context): Boolean {
        return File("${context.getExternalFilesDir(null)?.path}/${filename}").exists()
    }

    suspend fun isStored(item: Item?): Boolean {
        db.dataAccess().all().forEach {

            // Matching uses only fileName; for a null item, null is compared with each stored
            // name.
            if (it.fileName == item?.fileName) return true
        }
        return false
    }

    fun findItem(filename: String): Item? {
        return itemsProvider.oneItem(filename)

    }

    suspend fun download(
        filename: String?,
        context: Context?
    ): Boolean {
        // Runs the copy on the IO dispatcher; any exception, such as a missing asset, is returned
        // as false.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                val file = targetFile(context, filename)
                copyAsset(file, context, filename)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun targetFile(
        context: Context?,
        filename: String?
    ): File {
        val path = context?.getExternalFilesDir(null)?.path ?: ""
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Builds the same path string that isDownloaded checks, so the two must stay in step.
        val file1 = "${context?.getExternalFilesDir(null)?.path}/${filename}"
        return File(file1)
    }

    // Copies the bundled asset into the target file unless it already exists
    private fun copyAsset(
        file: File,
        context: Context?,
        filename: String?
    ) {
        // An existing file is never overwritten, so a failed copy deletes its partial file.
        if (!file.exists()) {
            // The empty file is created before the stream opens so the catch below has a file to
            // remove.
            file.createNewFile()
            try {
                FileOutputStream(file).use {
                    val open = context?.assets?.open("pondering/$filename")
                    open?.use { input -> input.copyTo(it) }
                }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
        }
    }


    suspend fun selectedFavorites(favourite: Boolean, item: Item) {
        // true stores the item and false removes it.
        if (favourite)
            db.dataAccess().add(item)
        else
            db.dataAccess().remove(item)
    }

    fun storedItems(): LiveData<List<Item>> {
        return db.dataAccess().allAsync()
    }

}
