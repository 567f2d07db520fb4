/*
 * Creates view models for the OAuth login flow from an account id, a session key and login data
 * held in final fields. factoryType picks the branch: 0 serves only LoginResultHandler, and every
 * other value serves only BackupCodeViewModel.
 */
package app.core;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

public final class OAuthViewModelFactory implements ViewModelProviderFactory {
    public final int factoryType;
    public final String accountId;
    public final OAuthLoginData data;
    public final String sessionKey;

    public OAuthViewModelFactory(String accountId, String sessionKey, OAuthLoginData oAuthLoginData, int factoryType) {
        this.factoryType = factoryType;
        this.accountId = accountId;
        this.sessionKey = sessionKey;
        this.data = oAuthLoginData;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.factoryType) {
            case 0:
                if (cls.equals(LoginResultHandler.class)) {
                    TwoFactorRouter.Companion.getClass();
                    // The router is built when create is called, not at construction, from the
                    // three stored fields.
                    return new LoginResultHandler(RouterFactory.create(this.accountId, this.sessionKey, this.data));
                }
                // A class that does not match the branch throws rather than returning null, so
                // asking a type-0 factory for BackupCodeViewModel fails.
                throw new IllegalStateException(("Cannot create an instance of " + cls).toString());
            default:
                if (cls.equals(BackupCodeViewModel.class)) {
                    TwoFactorRouter.Companion.getClass();
                    return new BackupCodeViewModel(RouterFactory.create(this.accountId, this.sessionKey, this.data));
                }
                throw new IllegalStateException(("Cannot create an instance of " + cls).toString());
        }
    }
}
