package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Theme attribute lookups, keyboard helpers and the coroutine launcher used by screens and view
 * models. An object so that Kotlin callers can name the arguments.
 */
object ThemeUtils {

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineFactory.launch(scope, context, start, block, mask)

    @JvmStatic
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // kotlinx takes the context first, so the arguments are swapped here.
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }

    /** The attribute as resolved by the context's theme; a missing attribute is a theme bug. */
    @JvmStatic
    fun resolveAttribute(context: Context, attributeId: Int): TypedValue {
        val value = TypedValue()
        // Passing true follows references, so resourceId names the final resource and not another
        // attribute.
        if (!context.theme.resolveAttribute(attributeId, value, true)) {
            // The name lookup itself can fail for an unknown id; then the id is shown in hex, such
            // as 255 as 0xff.
            val name = try {
                context.resources.getResourceName(attributeId)
            } catch (e: Exception) {
                "0x" + Integer.toHexString(attributeId)
            }
            throw IllegalArgumentException("$name is not set in the theme of $context")
        }
        return value
    }

    /** A color attribute: a color resource is read through the context, a literal color as is. */
    @JvmStatic
    fun resolveColor(context: Context, attributeId: Int): Int {
        val value = resolveAttribute(context, attributeId)
        // A resourceId of 0 means the theme held a literal color, whose ARGB value is in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /**
     * This and the next three are aliases of resolveColor and throw the same way on a missing
     * attribute.
     */
    @JvmStatic
    fun themeColor(context: Context, attributeId: Int): Int = resolveColor(context, attributeId)

    @JvmStatic
    fun getColorAttr(context: Context, attributeId: Int): Int = resolveColor(context, attributeId)

    @JvmStatic
    fun getThemeColor(context: Context, attributeId: Int): Int = resolveColor(context, attributeId)

    @JvmStatic
    fun resolveColorAttr(context: Context, attributeId: Int): Int = resolveColor(context, attributeId)

    /** Null when the theme lacks the attribute or it is not a color, which clears a tint. */
    @JvmStatic
    fun resolveColorStateList(context: Context, attributeId: Int): ColorStateList? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attributeId, value, true)) {
            return null
        }
        if (value.resourceId != 0) {
            // A color resource may be a selector; getColorStateList keeps its states.
            return context.getColorStateList(value.resourceId)
        }
        // A literal that is not a color, such as a dimension or string, gives null rather than
        // throwing.
        return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            ColorStateList.valueOf(value.data)
        } else {
            null
        }
    }

    /** No attribute means no tint. */
    @JvmStatic
    fun resolveTintList(context: Context, attributeId: Int?): ColorStateList? =
        if (attributeId == null) null else resolveColorStateList(context, attributeId)

    /**
     * Merges metadata sections: later maps win, and two maps under the same key are merged the
     * same way instead of replaced. Null values never overwrite.
     */
    @JvmStatic
    fun mergeMaps(maps: List<*>): MutableMap<Any, Any> {
        val keys = LinkedHashSet<Any?>()
        for (map in maps) {
            // Every element must be a Map or the cast throws.
            keys.addAll((map as Map<*, *>).keys)
        }
        // A ConcurrentHashMap cannot hold null keys or values, so null keys are skipped and null
        // values never written.
        val result = ConcurrentHashMap<Any, Any>()
        for (map in maps) {
            map as Map<*, *>
            for (key in keys) {
                if (key == null) {
                    continue
                }
                // For [{a:1, b:{x:1}}, {a:null, b:{y:2}}] the result is {a:1, b:{x:1, y:2}}.
                val override = map[key] ?: continue
                val base = result[key]
                // A map meeting a non-map, in either order, is replaced by the later value.
                result[key] = if (base is Map<*, *> && override is Map<*, *>) {
                    // Base goes first, so inside nested maps the override's entries win.
                    mergeMaps(listOf(base, override))
                } else {
                    override
                }
            }
        }
        return result
    }

    /** Runs onAction for the keyboard's action key; plain Enter key events are left alone. */
    @JvmStatic
    fun setOnImeActionListener(editText: EditText, onAction: () -> Any?) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_NULL) {
                onAction.invoke()
                // True consumes the action, so the editor's own handling of it does not run.
                true
            } else {
                false
            }
        }
    }

    /** Posted, so that it also works before the view is attached. */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        editText.post(ShowSoftInputRunnable(true, editText))
    }
}
