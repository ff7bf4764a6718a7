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
    private val modProvider: ItemsProvider
) {

    suspend fun allLoaderData(): List<Item> {


        val all = modProvider.makeAll()
        all.forEach {
            // Each item runs a separate query over all stored rows, so cost grows with items times
            // rows.
            it.isSelected = selectedDB(it)
        }
        return all
    }

    fun downloadedToTheEnd(filename: String?, context: Context): Boolean {
        // If external storage is unavailable the path begins with "null" and the check returns
        // false.
        val file= "${context.getExternalFilesDir(null)?.path}/${filename}"
        val filnew = File(file)
        return filnew.exists()
    }

    suspend fun selectedDB(item: Item?): Boolean {
        db.dateAccess().all().forEach {

            // Items match by fileName only; a null item matches a stored row whose fileName is
            // null.
            if (it.fileName == item?.fileName) return true
        }
        return false
    }

    fun itemFisrt(filename: String): Item? {
        return modProvider.oneItem(filename)

    }

    suspend fun item1(
        filename: String?,
        context: Context?
    ): Boolean {
        // Both creating the directory and copying run on the IO dispatcher, and any failure
        // returns false rather than throwing.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                val file = fileOne(context, filename)
                fileOutputStream(file, context, filename)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun fileOne(
        context: Context?,
        filename: String?
    ): File {
        val path = context?.getExternalFilesDir(null)?.path ?: ""
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // With a null context this path starts with "null", so the copy target is not the
        // directory created above.
        val file1 = "${context?.getExternalFilesDir(null)?.path}/${filename}"
        return File(file1)
    }

    // Copies the bundled asset into the target file unless it already exists
    private fun fileOutputStream(
        file: File,
        context: Context?,
        filename: String?
    ) {
        // An existing file is never overwritten, so a failed copy deletes its partial file.
        if (!file.exists()) {
            file.createNewFile()
            try {
                FileOutputStream(file).use {
                    // Assets are read from the "pondering" folder under the same filename.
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
        if (favourite)
            db.dateAccess().add(item)
        else
            db.dateAccess().remove(item)
    }

    fun async(): LiveData<List<Item>> {
        return db.dateAccess().allAsync()
    }

}
