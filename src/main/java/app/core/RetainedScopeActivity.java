package app.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity whose DI scope is kept in its view model store, so it survives configuration
 * changes and ends when the view models are cleared (ProviderLambda kind 4).
 */
public abstract class RetainedScopeActivity extends AppCompatActivity {
    /**
     * The scope is made on the first getScope call, not when the activity is constructed.
     */
    private final LazyValue scopeLazy = new LazyValue(new ProviderLambda(this, 4));

    public OwnerScope getScope() {
        return (OwnerScope) this.scopeLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the scope exists before subclass code runs after super.onCreate.
        getScope();
    }
}
