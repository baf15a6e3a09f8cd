/*
 * Treats the session as logged in whenever AccountManager currently holds a non-null user.
 */
package app.client.main.core.auth;

import app.login.sdk.core.data.AccountManager;

public final class LoginState {

    private LoginState() {
    }

    public static boolean isLoggedIn() {
        return AccountManager.getInstance().getUser() != null;
    }
}
