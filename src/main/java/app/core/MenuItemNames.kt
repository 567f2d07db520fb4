package app.core

import android.content.res.Resources
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/**
 * Readable name of a menu item for logs: its id's resource name, else its title.
 */
object MenuItemNames {
    @JvmStatic
    fun nameOf(toolbar: Toolbar, item: MenuItem): String =
        try {
            // Ids with no resource name throw NotFoundException; then the title is used, or the
            // numeric id when there is none.
            toolbar.resources.getResourceEntryName(item.itemId)
        } catch (e: Resources.NotFoundException) {
            item.title?.toString() ?: item.itemId.toString()
        }
}
