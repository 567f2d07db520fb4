/*
 * RecyclerView adapter built on BaseAdapter that inflates an AdvantageItemBinding for each row and
 * binds each position's AdvantageItem by setting its title and a start-side icon on
 * premiumAdvantageText.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PremiumAdvantageAdapter(
    contextHolder: Any?,
) : BaseAdapter(contextHolder) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PremiumAdvantageViewHolder
        // The item source must be an ItemSnapshot whose items at every position are
        // AdvantageItem, or the cast fails.
        val data = (itemSource as ItemSnapshot).items[position] as AdvantageItem

        with(viewHolder.binding) {
            ViewActions.prepare(premiumAdvantageText)
            premiumAdvantageText.setText(data.title)
            // The relative variant puts the icon at the start side, which flips in right-to-left
            // layouts; the zeros leave the other three sides without a drawable.
            premiumAdvantageText.setCompoundDrawablesRelativeWithIntrinsicBounds(data.iconResId, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PremiumAdvantageViewHolder(
        AdvantageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
        ),
    )
}
