/*
 * Builds the sheet's content in code instead of inflating a layout: onCreateView asks the subclass
 * for its items and turns each into a styled, clickable TextView in a vertical list, with this
 * sheet as every row's click listener.
 */
package com.caltarex.component.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.component.R;

import java.util.List;

import app.core.ActionItem;

/**
 * A bottom sheet listing actions, one touchable row each; a tap reaches onClick with the row,
 * whose id is the action's id.
 */
public abstract class ActionsBottomSheet extends ExpandableBottomSheet implements View.OnClickListener {
    public ActionsBottomSheet() {
    }

    public ActionsBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The rows, top to bottom. */
    public abstract List createActions();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 8dp of top and bottom padding in pixels; at density 2.625 this is 21.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        list.setPadding(0, padding, 0, padding);
        for (Object entry : createActions()) {
            // Every element must be an ActionItem, or this cast throws ClassCastException.
            ActionItem item = (ActionItem) entry;
            TextView row = new TextView(inflater.getContext(), null, 0, R.style.Component_Aloha_ListItem_Touchable);
            // The single onClick tells rows apart by this view id, so two actions with the same id
            // cannot be told apart.
            row.setId(item.id);
            row.setText(item.title);
            row.setOnClickListener(this);
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
