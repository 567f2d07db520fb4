/*
 * Holds the feedback form's views, found under the given root. bind looks up seven ids in order
 * and throws at the first one it cannot find. It then casts the root to ScrollView and each found
 * view, in list order, into the constructor's arguments.
 */
package app.core;

import android.view.View;
import android.widget.ScrollView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.feedback.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the feedback form: subject, reply e-mail and message fields with their layouts (which
 * show the fields' errors), and the send button.
 */
public final class FragmentFeedbackBinding {
    /**
     * The view passed to bind, not a child of it, so the layout's root itself must be a
     * ScrollView.
     */
    public final ScrollView rootView;
    public final TextInputLayout subjectLayout;
    public final TextInputEditText subjectEditText;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout messageLayout;
    public final TextInputEditText messageEditText;
    public final ProgressButton sendFeedbackButton;

    public FragmentFeedbackBinding(ScrollView rootView, TextInputLayout subjectLayout, TextInputEditText subjectEditText, TextInputLayout emailLayout,
            TextInputEditText emailEditText, TextInputLayout messageLayout, TextInputEditText messageEditText, ProgressButton sendFeedbackButton) {
        this.rootView = rootView;
        this.subjectLayout = subjectLayout;
        this.subjectEditText = subjectEditText;
        this.emailLayout = emailLayout;
        this.emailEditText = emailEditText;
        this.messageLayout = messageLayout;
        this.messageEditText = messageEditText;
        this.sendFeedbackButton = sendFeedbackButton;
    }

    public static FragmentFeedbackBinding bind(View view) {
        // Layout and field ids alternate: indexes 0 and 1 are the subject layout and field, 2 and
        // 3 the e-mail, 4 and 5 the message, and 6 the button. Keep this order in step with the
        // casts below.
        int[] ids = {R.id.inputLayoutSubject, R.id.inputSubject, R.id.inputLayoutEmail, R.id.inputEmail, R.id.inputLayoutFeedback, R.id.inputFeedback, R.id.sendFeedbackButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindingUtils.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // The message names the missing view by its resource name rather than its numeric
                // id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a ScrollView fails here with ClassCastException, and only after all
        // seven views were found.
        return new FragmentFeedbackBinding((ScrollView) view, (TextInputLayout) views[0], (TextInputEditText) views[1], (TextInputLayout) views[2],
                (TextInputEditText) views[3], (TextInputLayout) views[4], (TextInputEditText) views[5], (ProgressButton) views[6]);
    }
}
