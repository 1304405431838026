/*
 * Shows one shop's details taken from the extras of the launching Intent, with a bottom navigation
 * bar that swaps Detail_TokoFragment and Map_TokoFragment inside fl_container. Every method reads
 * its data straight from getIntent().getExtras(), so the activity must be started with extras
 * present or those calls throw NullPointerException. getDatas re-packs the extras under keys
 * without the leading underscore for fragments that cast their host to this class, such as
 * Map_TokoFragment. Editing passes a password dialog, then editdatatoko2 hands every field plus
 * the id to InputToko and this screen finishes.
 */
package com.proj.dinocom.fishingspot;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LihatToko extends AppCompatActivity {

    private BottomNavigationView bottomNavigation;
    private FragmentManager fragmentManager;
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private static final String TAG = "LihatTokoActivity";
    /**
     * Request code sent with the InputToko launch in editdatatoko2.
     */
    private static final int REQUEST_CODE_REFRESH = 1;
    /**
     * Fragment picked by the bottom bar; the listener's switch assigns it and the single commit
     * after the switch shows it.
     */
    private Fragment fragment;
    /**
     * Text last typed into the password dialog, read when OK is tapped.
     */
    String mText_pass = "";

    public LihatToko() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lihat_toko);

        bottomNavigation = findViewById(R.id.nav_opsi);

        fragmentManager = getSupportFragmentManager();
        // Details are shown first; the bottom bar replaces the fragment only when an item is
        // selected.
        fragmentManager.beginTransaction().replace(R.id.fl_container, new Detail_TokoFragment()).commit();
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each known item builds a fresh fragment, so switching tabs recreates the view
                // instead of reusing the old one; returning true marks the tapped item as
                // selected.
                switch (item.getItemId()){
                    case R.id.button_detail:
                        fragment = new Detail_TokoFragment();
                        break;
                    case R.id.button_map:
                        fragment = new Map_TokoFragment();
                        break;
                }
                fragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit();
                return true;
            }
        });
    }

    public void editdatatoko(View view) {
        // When no "_pass" extra exists this is null, and the comparison below is then false,
        // because the typed text from toString is never null.
        final String getPass = getIntent().getExtras().getString("_pass");

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Password ?");

        final EditText input = new EditText(this);
        // The two flags together give a single-line text field whose characters are masked.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        alert.setView(input);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                mText_pass = input.getText().toString();

                // Either the shop's own password or, where a setting gives one, the master password unlocks editing
                if (mText_pass.equals(getPass) || mText_pass.equals(AppConfig.MASTER_PASS)) {
                    // The edit screen is launched before finish() closes this one, so once
                    // InputToko ends the user lands on whatever activity was below this one.
                    editdatatoko2();
                    dialogInterface.dismiss();
                    finish();
                } else {
                    // AlertDialog buttons dismiss the dialog by default, so after a wrong password
                    // the user must tap the edit control again to retry.
                    Toast.makeText(LihatToko.this, "password salah...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Copies thirteen extras into a new Bundle, dropping the underscore, for example "_nama"
     * becomes "nama"; an absent extra is stored as null, and "_id" is not copied.
     */
    public Bundle getDatas() {
        String Xnama = getIntent().getExtras().getString("_nama");
        String Xtipe = getIntent().getExtras().getString("_tipe");
        String Xtelp = getIntent().getExtras().getString("_telp");
        String Xalamat = getIntent().getExtras().getString("_alamat");
        String Xcatatan = getIntent().getExtras().getString("_catatan");

        String Xgbr1 = getIntent().getExtras().getString("_gbr1");
        String Xgbr2 = getIntent().getExtras().getString("_gbr2");
        String Xgbr3 = getIntent().getExtras().getString("_gbr3");

        String Xlati = getIntent().getExtras().getString("_lati");
        String Xlongi = getIntent().getExtras().getString("_longi");

        String Xtgl_post = getIntent().getExtras().getString("_tgl_post");
        String Xuser = getIntent().getExtras().getString("_user");
        String Xpass = getIntent().getExtras().getString("_pass");

        final Bundle bundle = new Bundle();
        bundle.putString("nama", Xnama);
        bundle.putString("tipe", Xtipe);
        bundle.putString("telp", Xtelp);
        bundle.putString("alamat", Xalamat);
        bundle.putString("catatan", Xcatatan);

        bundle.putString("gbr1", Xgbr1);
        bundle.putString("gbr2", Xgbr2);
        bundle.putString("gbr3", Xgbr3);

        bundle.putString("lati", Xlati);
        bundle.putString("longi", Xlongi);

        bundle.putString("tgl_post", Xtgl_post);

        bundle.putString("user", Xuser);
        bundle.putString("pass", Xpass);

        return bundle;
    }

    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
            return true;
        }
        return false;
    }

    /**
     * Builds the same thirteen fields as getDatas, plus "id" from "_id" and an "action_flag" of
     * "edit", and passes them all to InputToko.
     */
    public void editdatatoko2() {
        String Xid = getIntent().getExtras().getString("_id");

        String Xnama = getIntent().getExtras().getString("_nama");
        String Xtipe = getIntent().getExtras().getString("_tipe");
        String Xtelp = getIntent().getExtras().getString("_telp");
        String Xalamat = getIntent().getExtras().getString("_alamat");
        String Xcatatan = getIntent().getExtras().getString("_catatan");

        String Xgbr1 = getIntent().getExtras().getString("_gbr1");
        String Xgbr2 = getIntent().getExtras().getString("_gbr2");
        String Xgbr3 = getIntent().getExtras().getString("_gbr3");

        String Xlati = getIntent().getExtras().getString("_lati");
        String Xlongi = getIntent().getExtras().getString("_longi");

        String Xtgl_post = getIntent().getExtras().getString("_tgl_post");
        String Xuser = getIntent().getExtras().getString("_user");
        String Xpass = getIntent().getExtras().getString("_pass");

        final Bundle bundle = new Bundle();
        bundle.putString("action_flag", "edit");

        bundle.putString("id", Xid);

        bundle.putString("nama", Xnama);
        bundle.putString("tipe", Xtipe);
        bundle.putString("telp", Xtelp);
        bundle.putString("alamat", Xalamat);
        bundle.putString("catatan", Xcatatan);

        bundle.putString("gbr1", Xgbr1);
        bundle.putString("gbr2", Xgbr2);
        bundle.putString("gbr3", Xgbr3);

        bundle.putString("lati", Xlati);
        bundle.putString("longi", Xlongi);

        bundle.putString("tgl_post", Xtgl_post);

        bundle.putString("user", Xuser);
        bundle.putString("pass", Xpass);

        Intent intent = new Intent(this, InputToko.class);
        intent.putExtras(bundle);
        // Started for a result under REQUEST_CODE_REFRESH, although the caller in editdatatoko
        // then finishes this activity straight away.
        startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    /**
     * Passes the "_gbr1" value under the single key "gambar"; lihat_gbr2 and lihat_gbr3 differ
     * only in which extra they read, and the View argument is not used.
     */
    public void lihat_gbr1(View view) {
        String Xgbr1 = getIntent().getExtras().getString("_gbr1");

        final Bundle bundle = new Bundle();
        bundle.putString("gambar", Xgbr1);

        Intent intent = new Intent(this, LihatGambar.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void lihat_gbr2(View view) {
        String Xgbr2 = getIntent().getExtras().getString("_gbr2");

        final Bundle bundle = new Bundle();
        bundle.putString("gambar", Xgbr2);

        Intent intent = new Intent(this, LihatGambar.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void lihat_gbr3(View view) {
        String Xgbr3 = getIntent().getExtras().getString("_gbr3");

        final Bundle bundle = new Bundle();
        bundle.putString("gambar", Xgbr3);

        Intent intent = new Intent(this, LihatGambar.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
