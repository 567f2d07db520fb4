/*
 * Binds VPN server items to RecyclerView rows, showing each item's name, icon and selection tick.
 * Clicks go to the view holder's listener, and recycled holders are cleaned up.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class VpnServerListAdapter(contextProvider: ContextHolder) : BaseAdapter(contextProvider) {
    lateinit var selectionListener: (String) -> Unit

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The adapter's items must be a ServerListState, and position indexes its servers list
        // directly, so the list must hold at least position + 1 entries.
        val listItem = (items as ServerListState).servers[position] as VpnServerListItem

        (viewHolder as ServerViewHolder).viewBinding.apply {
            title.text = listItem.name
            title.discardDirectionRaw()
            listItem.icon.applyTo(imageIcon)
            // Every bind sets visibility both ways, so a recycled row never keeps the tick from an
            // earlier item.
            selectIcon.isVisible = listItem.isSelected
        }.also {
            // The click listener is set again on every bind, and it captures the item for this
            // position.
            viewHolder.itemView.setSafeOnClickListener("VpnServer") {
                viewHolder.listener(listItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServerViewHolder(this, ServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Each holder is cleaned up when its row is recycled, before the holder is bound to another
     * item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ServerViewHolder).cleanup()
    }
}
