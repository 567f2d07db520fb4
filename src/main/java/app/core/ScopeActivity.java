package app.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity with its own DI scope: made on first use, at the latest in onCreate, and closed
 * when the activity is destroyed (ProviderLambda kind 5).
 */
public abstract class ScopeActivity extends AppCompatActivity {
    /**
     * A final lazy value, so each activity instance gets one scope.
     */
    private final LazyValue scopeLazy = new LazyValue(new ProviderLambda(this, 5));

    public OwnerScope getScope() {
        return (OwnerScope) this.scopeLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the lazy value, so the scope exists after onCreate even if nothing asked for it
        // yet.
        getScope();
    }
}
