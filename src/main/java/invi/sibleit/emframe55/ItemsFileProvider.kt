/*
 * An empty FileProvider subclass that adds no behaviour of its own.
 */
package invi.sibleit.emframe55

import androidx.core.content.FileProvider

class ItemsFileProvider : FileProvider()
