/*
 * Builds a Profile2FAPromoBinding from an inflated view by finding each required child by id, and
 * throws if any is absent. BINDER is the shared instance; its superclass arguments describe a
 * one-parameter bind function. The root must itself be a ScrollView. The two buttons and the image
 * are kept in the binding, while the constraint layout, description and title are only checked for
 * presence.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.profile.auth.twofactor.R;
import com.google.android.material.button.MaterialButton;

public final class TwoFactorPromoBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    public static final TwoFactorPromoBindingFactory BINDER = new TwoFactorPromoBindingFactory(1, Profile2FAPromoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentProfile2faPromoBinding;", 0);

    public TwoFactorPromoBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RuntimeChecks.checkParameter(view, "p0");
        // The cast comes first, so a root that is not a ScrollView throws ClassCastException
        // before any child lookup.
        ScrollView scrollView = (ScrollView) view;
        // id is updated before each lookup, so when one returns null the exception below names the
        // first missing view. The order is negative button, positive button, constraint layout,
        // description, image, title.
        int id = R.id.buttonNegative;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChildView(id, view);
        if (materialButton != null) {
            id = R.id.buttonPositive;
            MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildView(id, view);
            if (materialButton2 != null) {
                id = R.id.constraintLayout;
                if (((ConstraintLayout) ViewLookup.findChildView(id, view)) != null) {
                    id = R.id.description;
                    if (((TextView) ViewLookup.findChildView(id, view)) != null) {
                        id = R.id.image;
                        ImageView imageView = (ImageView) ViewLookup.findChildView(id, view);
                        if (imageView != null) {
                            id = R.id.title;
                            if (((TextView) ViewLookup.findChildView(id, view)) != null) {
                                return new Profile2FAPromoBinding(scrollView, materialButton, materialButton2, imageView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
