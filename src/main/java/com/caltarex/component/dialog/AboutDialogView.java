/*
 * Inflates a fixed layout into a vertical, horizontally centred LinearLayout, looks up its five
 * child views and keeps them in a binding that the two public methods later fill. Construction
 * either finds every child or throws, so setDialogData and setOnButtonClickListener can read the
 * binding without null checks. setDialogData copies title, optional caption, message, image and
 * button text from a data object, and setOnButtonClickListener routes button taps to a supplied
 * Computation.
 */
package com.caltarex.component.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.core.AboutDialogBinding;
import app.core.AboutDialogData;
import app.core.BindingUtils;
import app.core.CommonUtils;
import app.core.Computation;
import app.core.OnClickHandler;
import app.core.StringUtils;
import app.core.ViewUtils;

public final class AboutDialogView extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the button, caption, image, message and title views; assigned only when all five
     * lookups succeed, so it is never null after construction.
     */
    public final AboutDialogBinding binding;

    public AboutDialogView(Context context) {
        // Passes a null attribute set so both constructors share one inflation path.
        this(context, (AttributeSet)null);
    }

    public AboutDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.checkNotNullParameter(context, "context");
        // Attaching with this as root puts the layout's children directly under this view, which
        // is where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.view_about_dialog, this);
        // viewId is overwritten before each lookup so that, if one fails, the throw after the
        // nested checks names the view that was missing.
        int viewId = com.caltarex.component.dialog.R.id.button;
        MaterialButton button = (MaterialButton) BindingUtils.findChildViewById(viewId, this);
        if(button != null) {
            viewId = com.caltarex.component.dialog.R.id.caption;
            TextView caption = (TextView) BindingUtils.findChildViewById(viewId, this);
            if(caption != null) {
                viewId = com.caltarex.component.dialog.R.id.imageView;
                ImageView imageView = (ImageView) BindingUtils.findChildViewById(viewId, this);
                if(imageView != null) {
                    viewId = com.caltarex.component.dialog.R.id.message;
                    TextView message = (TextView) BindingUtils.findChildViewById(viewId, this);
                    if(message != null) {
                        viewId = com.caltarex.component.dialog.R.id.title;
                        TextView title = (TextView) BindingUtils.findChildViewById(viewId, this);
                        if(title != null) {
                            this.binding = new AboutDialogBinding(button, caption, imageView, message, title);
                            // 1 is Gravity.CENTER_HORIZONTAL for the gravity and
                            // LinearLayout.VERTICAL for the orientation.
                            this.setGravity(1);
                            this.setOrientation(1);
                            // Padding is given in dp and converted to pixels: 16 on the sides and
                            // bottom, 32 on top.
                            this.setPadding(CommonUtils.dpToPx(16), CommonUtils.dpToPx(32), CommonUtils.dpToPx(16), CommonUtils.dpToPx(16));
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the ID of that lookup is turned into its
        // resource name for the exception message.
        String resourceName = this.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setDialogData(AboutDialogData dialogModel) {
        CommonUtils.checkNotNullParameter(dialogModel, "dialogModel");
        AboutDialogBinding binding = this.binding;
        binding.title.setText(dialogModel.title);
        String caption = dialogModel.caption;
        TextView view;
        // A null caption, or one that StringUtils.isBlank accepts, sets visibility 8 (View.GONE)
        // so the caption takes no space; otherwise its text is set.
        if(caption == null || StringUtils.isBlank(caption)) {
            view = binding.caption;
            CommonUtils.checkNotNullValue(view, "caption");
            view.setVisibility(8);
        } else {
            binding.caption.setText(caption);
        }

        binding.message.setText(dialogModel.message);
        binding.imageView.setImageResource(dialogModel.drawableRes);
        binding.button.setText(dialogModel.button);
    }

    public final void setOnButtonClickListener(Computation onClicked) {
        CommonUtils.checkNotNullParameter(onClicked, "onClicked");
        MaterialButton button = this.binding.button;
        // The callback is wrapped rather than attached directly, and ViewUtils.setOnClick installs
        // the wrapper on the bound button.
        OnClickHandler handler = new OnClickHandler(onClicked, 0);
        ViewUtils.setOnClick(button, handler);
    }
}
