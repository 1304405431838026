/*
 * Tests LoginGmail against the Google sign-in classes under stubs: signing in fills and enables
 * the nickname field and saves email and nickname in the LoginStatus preferences, a failed sign-in
 * toasts its status code, the save button stores a new nickname, and a second tap on sign-in opens
 * a sign-out dialog that cancels or clears everything.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginGmailTest {

    private static SharedPreferences pref() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the preferences file that LoginGmail
        // writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LoginStatus", 0);
    }

    private static String teks(LoginGmail login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first child of the sign_in_button view group, not the group itself.
     */
    private static void tekanSignIn(LoginGmail login) {
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
    }

    /** Taps sign-in and answers as the device's sign-in screen does. */
    private static void masuk(LoginGmail login, Intent jawaban) {
        tekanSignIn(login);
        // Sign-in must be requested through startActivityForResult with request code 101; the
        // given answer is then delivered as RESULT_OK.
        ShadowActivity.IntentForResult diminta = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(101, diminta.requestCode);
        shadowOf(login).receiveResult(diminta.intent, Activity.RESULT_OK, jawaban);
        // Drains the main looper so work posted while handling the result has run before the
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static Intent akun() {
        // These email and displayName extras are what the stub's getSignedInAccountFromIntent
        // turns into the account.
        return new Intent().putExtra("email", "ani@example.com").putExtra("displayName", "Ani");
    }

    @Test
    public void signInShowsStoresAndEnablesAccount() {
        LoginGmail login = Robolectric.buildActivity(LoginGmail.class).setup().get();
        // Before sign-in the email is blank and the nickname field and its save button are
        // disabled.
        assertEquals("", teks(login, R.id.tx_email));
        assertFalse(login.findViewById(R.id.et_panggilan).isEnabled());
        assertFalse(login.findViewById(R.id.btn_savenama).isEnabled());

        masuk(login, akun());
        assertEquals("ani@example.com", teks(login, R.id.tx_email));
        assertEquals("Ani", teks(login, R.id.et_panggilan));
        assertTrue(login.findViewById(R.id.et_panggilan).isEnabled());
        assertTrue(login.findViewById(R.id.btn_savenama).isEnabled());
        assertEquals("ani@example.com", pref().getString("nama_gmail", ""));
        assertEquals("Ani", pref().getString("nama_panggil", ""));
    }

    @Test
    public void failedSignInToastsCodeAndStoresNothing() {
        LoginGmail login = Robolectric.buildActivity(LoginGmail.class).setup().get();
        // statusCode 12501 makes the stub fail the sign-in Task with an ApiException carrying that
        // code, which the toast must show after its fixed text.
        masuk(login, new Intent().putExtra("statusCode", 12501));
        assertEquals("Gagal Login dengan Akun Google 12501", ShadowToast.getTextOfLatestToast());
        assertEquals("", teks(login, R.id.tx_email));
        assertFalse(pref().contains("nama_gmail"));
    }

    @Test
    public void saveNamaStoresNickname() {
        // The preferences are written before the activity is built, so it starts as if already
        // signed in.
        pref().edit().putString("nama_gmail", "ani@example.com").putString("nama_panggil", "Ani").commit();
        LoginGmail login = Robolectric.buildActivity(LoginGmail.class).setup().get();
        ((TextView) login.findViewById(R.id.et_panggilan)).setText("Nona");
        login.findViewById(R.id.btn_savenama).performClick();
        assertEquals("Nama telah disimpan", ShadowToast.getTextOfLatestToast());
        assertEquals("Nona", pref().getString("nama_panggil", ""));
        // A fresh activity must read the saved nickname back from the preferences.
        login = Robolectric.buildActivity(LoginGmail.class).setup().get();
        assertEquals("Nona", teks(login, R.id.et_panggilan));
    }

    @Test
    public void signOutDialogBatalKeepsAndLogOutClearsAccount() {
        LoginGmail login = Robolectric.buildActivity(LoginGmail.class).setup().get();
        masuk(login, akun());

        tekanSignIn(login);
        // Once signed in, tapping the button must start no sign-in screen and open the sign-out
        // dialog instead, showing the account's email.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("ani@example.com", ((TextView) dialog.findViewById(R.id.akun_gmail)).getText().toString());
        dialog.findViewById(R.id.sign_out_batal).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("ani@example.com", pref().getString("nama_gmail", ""));

        tekanSignIn(login);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sign_out_gmail).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Akun Google telah Log Out", ShadowToast.getTextOfLatestToast());
        // The default "x" tells a key set to "" from a missing one: log-out must store empty
        // strings, not remove the keys.
        assertEquals("", pref().getString("nama_gmail", "x"));
        assertEquals("", pref().getString("nama_panggil", "x"));
        assertEquals("", teks(login, R.id.tx_email));
        assertEquals("", teks(login, R.id.et_panggilan));
        assertFalse(login.findViewById(R.id.et_panggilan).isEnabled());
        assertFalse(login.findViewById(R.id.btn_savenama).isEnabled());

        // Leaving with Back must set RESULT_OK as the activity's result.
        login.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
