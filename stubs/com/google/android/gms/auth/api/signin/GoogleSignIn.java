// Stand-in for Google's sign-in service (play-services-auth), which needs Google Play services on
// the device: reads the sign-in screen's answer and remembers the signed-in account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        int code = data == null ? CommonStatusCodes.INTERNAL_ERROR
                : data.getIntExtra("statusCode", CommonStatusCodes.SUCCESS);
        if (code != CommonStatusCodes.SUCCESS) {
            return Tasks.forException(new ApiException(new Status(code)));
        }
        account = new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("displayName"));
        return Tasks.forResult(account);
    }

    /**
     * Ignores the context and returns only the in-memory account; the real library keeps the last
     * sign-in on the device, surviving restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }
}
