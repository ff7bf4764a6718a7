package invi.sibleit.emframe55

import android.content.Context

import java.nio.charset.Charset

import org.json.JSONObject

class ItemsProvider(
    private val context: Context
) {


    fun oneItem(filename: String): Item? {
        // Only the first entry with a matching fileName is returned, and the whole asset is parsed
        // again on each call.
        val all = makeAll().firstOrNull { it.fileName == filename }
        return all
    }

    fun makeAll(): List<Item> {
        val list = mutableListOf<Item>()

        return try {
            // Any missing key or malformed entry throws and makes the whole result empty, not just
            // that entry skipped.
            val b8m1rt_list = JSONObject(getStringFromAssets("creative.json")).getJSONArray("b8m1rt_list")

            for (i in 0 until b8m1rt_list.length()) {
                val jsonObject = b8m1rt_list.getJSONObject(i)
                val b8m1rti1 = jsonObject.getString("b8m1rti1")
                val b8m1rtf2 = jsonObject.getString("b8m1rtf2")
                val b8m1rtt3 = jsonObject.getString("b8m1rtt3")
                val b8m1rtd4 = jsonObject.getString("b8m1rtd4")


                // Constructor order is b8m1rtt3, b8m1rtd4, b8m1rtf2, b8m1rti1, then selected set
                // to false.
                list.add(
                    Item(

                        b8m1rtt3, b8m1rtd4, b8m1rtf2, b8m1rti1, false,
                    )
                )
            }

            list
        } catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }
    }

    private fun getStringFromAssets(name: String): String {
        return try {
            val open = context.assets.open(name)
            // A single read sized by available() is relied on to take the whole asset.
            val ByteArray = ByteArray(open.available())
            open.read(ByteArray)
            open.close()
            String(ByteArray, Charset.forName("utf-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            "{}"
        }
    }
}
