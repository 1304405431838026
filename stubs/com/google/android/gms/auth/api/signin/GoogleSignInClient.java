// Stand-in for Google's sign-in service (play-services-auth), which needs Google Play services on
// the device: asks the device's sign-in screen for an account, and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** The action of the Intent that asks the device's sign-in screen for an account. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * The sign-in screen answers it with a result Intent holding the chosen account's "email" (when
     * asked for) and "displayName", or with "statusCode" when sign-in failed.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("requestEmail", options.email);
    }

    public Task<Void> signOut() {
        GoogleSignIn.account = null;
        return Tasks.forResult(null);
    }
}
