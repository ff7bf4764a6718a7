/*
 * Builds the catalogue of Item objects from the bundled creative.json asset. makeAll reads the
 * asset text, walks the array under one key and maps four string fields of each entry into an
 * unselected Item. oneItem parses the whole list again and returns the first entry whose fileName
 * matches.
 */
package invi.sibleit.emframe55

import android.content.Context

import org.json.JSONObject

class ItemsProvider(
    private val context: Context
) {


    /**
     * Returns null when no entry matches, including when parsing failed and the list is empty.
     */
    fun oneItem(filename: String): Item? {
        return makeAll().firstOrNull { it.fileName == filename }
    }

    fun makeAll(): List<Item> {
        val list = mutableListOf<Item>()

        return try {
            val entries = JSONObject(getStringFromAssets("creative.json")).getJSONArray("b8m1rt_list")

            for (i in 0 until entries.length()) {
                val jsonObject = entries.getJSONObject(i)
                val image = jsonObject.getString("b8m1rti1")
                val fileName = jsonObject.getString("b8m1rtf2")
                val title = jsonObject.getString("b8m1rtt3")
                val description = jsonObject.getString("b8m1rtd4")


                // Each entry starts unselected.
                list.add(
                    Item(

                        title, description, fileName, image, false,
                    )
                )
            }

            list
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing key or malformed JSON in any entry discards the entries already parsed and
            // yields an empty list, not a partial one.
            return listOf()
        }
    }

    private fun getStringFromAssets(name: String): String {
        return try {
            val open = context.assets.open(name)
            val bytes = ByteArray(open.available())
            open.read(bytes)
            open.close()
            String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            // On a read failure the fallback text is an empty JSON object, so makeAll then fails
            // at getJSONArray and returns an empty list.
            e.printStackTrace()
            "{}"
        }
    }
}
