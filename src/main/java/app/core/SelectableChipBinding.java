/*
 * Holds the three views of a selectable chip as final fields, set once by the constructor; no view
 * lookup or inflation happens here.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of view_selectable_chip: the card and its emoji and title.
 */
public final class SelectableChipBinding implements LayoutBinding {
    public final MaterialCardView cardView;
    public final AppCompatTextView chipEmoji;
    public final AppCompatTextView chipTitle;

    public SelectableChipBinding(MaterialCardView cardView, AppCompatTextView chipEmoji, AppCompatTextView chipTitle) {
        this.cardView = cardView;
        this.chipEmoji = chipEmoji;
        this.chipTitle = chipTitle;
    }
}
