/*
 * Lets the user sign in or out with a Google account and keep a nickname, storing both in the
 * "LoginStatus" shared preferences under "nama_gmail" and "nama_panggil". An empty "nama_gmail"
 * means signed out: onCreate, onLoggedIn and the logout callback enable the nickname field and
 * save button only when an email is present. The sign-in button starts Google sign-in with request
 * code 101 when signed out, or opens the logout confirmation from tanyalogoutgmail when signed in.
 * onActivityResult checks the outcome and onLoggedIn then stores the last signed-in account's
 * email and display name.
 */
package com.proj.dinocom.fishingspot;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LoginGmail extends AppCompatActivity {

    private SignInButton googleSignInButton;
    private Button signOut;
    private GoogleSignInClient googleSignInClient;

    private TextView Tx_Email;
    private EditText ET_Panggilan;
    private Button Btn_SaveNama;

    /**
     * Cached copy of the stored email; the sign-in button's click handler reads it to choose
     * between signing in and the logout dialog.
     */
    private String Nama_Gmail = "";
    private String Nama_Panggil = "";

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_gmail);

        Tx_Email = findViewById(R.id.tx_email);
        ET_Panggilan = findViewById(R.id.et_panggilan);
        Btn_SaveNama = findViewById(R.id.btn_savenama);

        // Restores saved values so a returning user sees the email and nickname without signing in
        // again.
        pref = getApplicationContext().getSharedPreferences("LoginStatus", MODE_PRIVATE);
        Nama_Gmail = pref.getString("nama_gmail", "");
        Nama_Panggil = pref.getString("nama_panggil", "");

        Tx_Email.setText(Nama_Gmail);
        ET_Panggilan.setText(Nama_Panggil);

        if (TextUtils.isEmpty(Nama_Gmail)) {
            ET_Panggilan.setEnabled(false);
            Btn_SaveNama.setEnabled(false);
        } else {
            ET_Panggilan.setEnabled(true);
            Btn_SaveNama.setEnabled(true);
        }

        googleSignInButton = findViewById(R.id.sign_in_button);
        // requestEmail is needed because the account email is what gets stored as nama_gmail and
        // shown in Tx_Email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(Nama_Gmail)) tanyalogoutgmail();
                else {
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, 101);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled sign-in with RESULT_CANCELED, is ignored without a
        // message.
        if (resultCode == RESULT_OK && requestCode == 101) {
            try {
                // getResult throws ApiException when sign-in failed; on success its account is
                // discarded and onLoggedIn fetches it again through getLastSignedInAccount.
                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                onLoggedIn();
            } catch (ApiException e) {
                Toast.makeText(getApplication(), "Gagal Login dengan Akun Google " + e.getStatusCode(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * When no account is found both values stay empty strings and are stored that way; on success
     * the display name replaces any nickname saved earlier.
     */
    private void onLoggedIn() {
        String acct_nama = "";
        String acct_email = "";

        GoogleSignInAccount loginAccount = GoogleSignIn.getLastSignedInAccount(this);

        if (loginAccount != null) {
            acct_nama = loginAccount.getDisplayName();
            acct_email = loginAccount.getEmail();
        }

        Nama_Gmail = acct_email;
        Tx_Email.setText(acct_email);
        ET_Panggilan.setText(acct_nama);

        pref = getApplicationContext().getSharedPreferences("LoginStatus", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString("nama_gmail", acct_email);
        editor.putString("nama_panggil", acct_nama);
        editor.apply();

        ET_Panggilan.setEnabled(true);
        Btn_SaveNama.setEnabled(true);
    }

    /**
     * Confirmation dialog that names the current account and offers log out or cancel.
     */
    public void tanyalogoutgmail() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Returning true for the back key consumes it, so the default handling is skipped and only
        // this dismiss runs.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        final TextView Txt_AkunGmail = dialog.findViewById(R.id.akun_gmail);
        Txt_AkunGmail.setText(Nama_Gmail);

        final Button LogOut = dialog.findViewById(R.id.sign_out_gmail);
        final Button Batal = dialog.findViewById(R.id.sign_out_batal);

        LogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // signOut runs asynchronously: the dialog closes at once below, while the field,
                // labels and stored keys are cleared only in this callback, which runs whether the
                // task succeeded or failed.
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(getApplication(), "Akun Google telah Log Out", Toast.LENGTH_SHORT).show();
                        Nama_Gmail = "";
                        Tx_Email.setText("");
                        ET_Panggilan.setText("");

                        pref = getApplicationContext().getSharedPreferences("LoginStatus", MODE_PRIVATE);
                        editor = pref.edit();
                        editor.putString("nama_panggil", "");
                        editor.putString("nama_gmail", "");
                        editor.apply();

                        ET_Panggilan.setEnabled(false);
                        Btn_SaveNama.setEnabled(false);
                    }
                });
                dialog.dismiss();
            }
        });

        Batal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hands RESULT_OK to a caller that started this screen for a result, whether or not anything
     * changed.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Stores only the nickname exactly as typed, empty text included, leaving the stored email
     * unchanged.
     */
    public void saveNAMA(View view) {
        pref = getApplicationContext().getSharedPreferences("LoginStatus", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString("nama_panggil", ET_Panggilan.getText().toString());
        editor.apply();
        Toast.makeText(getApplication(), "Nama telah disimpan", Toast.LENGTH_SHORT).show();
    }
}
