/*
 * Drives LihatToko with a fixed shop as extras and checks its detail texts and photos, the map
 * tab, opening a photo full size in LihatGambar, and the edit button's password dialog, which
 * either opens InputToko pre-filled or toasts an error.
 */
package com.proj.dinocom.fishingspot;

import static com.proj.dinocom.fishingspot.LihatTest.teks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LihatTokoTest {

    @BeforeClass
    public static void server() throws Exception {
        ServerFoto.jalankan();
    }

    /**
     * Extras use the "_" prefix as in LihatTest.spot; _pass "kunci" is the password the edit
     * dialog must accept, and the photos are numbers 21 to 23 so their widths identify them. Only
     * the latitude varies, to test the map fallback.
     */
    private static LihatToko buka(String lati) {
        String[][] data = {{"_id", "7"}, {"_nama", "Toko Kail"}, {"_tipe", "Alat pancing"},
                {"_telp", "0812"}, {"_alamat", "Jl. Pasar 2"}, {"_catatan", "Buka pagi"}, {"_gbr1", "21"},
                {"_gbr2", "22"}, {"_gbr3", "23"}, {"_lati", lati}, {"_longi", "110.4"},
                {"_tgl_post", "2026-02-03"}, {"_user", "sari"}, {"_pass", "kunci"}};
        return Robolectric.buildActivity(LihatToko.class, LihatTest.ekstra(data)).setup().get();
    }

    @Test
    public void detailShowsShopTextsAndPhotos() throws Exception {
        LihatToko toko = buka("-7.8");
        assertEquals("Toko Kail", teks(toko, R.id.tx_namaonmap));
        assertEquals("Alat pancing", teks(toko, R.id.tx_tipe));
        assertEquals("0812", teks(toko, R.id.tx_telp));
        assertEquals("Jl. Pasar 2", teks(toko, R.id.tx_alamat));
        assertEquals("Buka pagi", teks(toko, R.id.tx_cacatan));
        assertEquals("tanggal : 2026-02-03", teks(toko, R.id.tx_tgl_post));
        assertEquals("diposting oleh : sari", teks(toko, R.id.tx_user));
        assertEquals(21, ServerFoto.lebarGambar((ImageView) toko.findViewById(R.id.view_gbr1)));
        assertEquals(22, ServerFoto.lebarGambar((ImageView) toko.findViewById(R.id.view_gbr2)));
        assertEquals(23, ServerFoto.lebarGambar((ImageView) toko.findViewById(R.id.view_gbr3)));
    }

    @Test
    public void mapTabShowsShopMarkerAndFallsBackWithoutCoordinates() {
        LihatToko toko = buka("-7.8");
        GoogleMap map = LihatTest.bukaPeta(toko, "Toko Kail");
        assertEquals("  Jl. Pasar 2  ", teks(toko, R.id.tx_alamat_onmap));
        assertEquals(-7.8, map.getCameraTarget().latitude, 0);
        assertEquals(110.4, map.getCameraTarget().longitude, 0);

        // An empty latitude must again give the same fallback latitude as for spots.
        map = LihatTest.bukaPeta(buka(""), "Toko Kail");
        assertEquals(-5.762044, map.getCameraTarget().latitude, 0);
    }

    @Test
    public void tappingPhotoOpensItFullSize() throws Exception {
        LihatToko toko = buka("-7.8");
        // Tapping the second photo must start LihatGambar; building LihatGambar from that exact
        // Intent and getting a 22-pixel-wide image shows that the Intent carried photo name 22.
        toko.findViewById(R.id.view_gbr2).performClick();
        Intent intent = shadowOf(toko).getNextStartedActivity();
        assertEquals(LihatGambar.class.getName(), intent.getComponent().getClassName());
        LihatGambar gambar = Robolectric.buildActivity(LihatGambar.class, intent).setup().get();
        assertEquals(22, ServerFoto.lebarGambar((ImageView) gambar.findViewById(R.id.view_gambar)));
    }

    /** Taps the edit button, types the password and presses OK. */
    private static void edit(LihatToko toko, String password) {
        toko.findViewById(R.id.btn_edit).performClick();
        // The password input is found by walking the dialog's view tree for the first EditText,
        // not by an id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        cariInput(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the OK handler posted to the main looper before the caller checks the
        // results.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first EditText met, the view itself included; a plain
     * view, or a group without one, gives null.
     */
    private static EditText cariInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText input = cariInput(((ViewGroup) view).getChildAt(i));
            if (input != null) {
                return input;
            }
        }
        return null;
    }

    @Test
    public void ownPasswordOpensInputTokoAndClosesDetail() {
        LihatToko toko = buka("-7.8");
        edit(toko, "kunci");
        Intent intent = shadowOf(toko).getNextStartedActivity();
        // The edit Intent carries action_flag "edit" plus the shop fields under plain keys, e.g.
        // extra _id "7" arrives as id "7"; the detail screen must also finish.
        assertEquals(InputToko.class.getName(), intent.getComponent().getClassName());
        assertEquals("edit", intent.getStringExtra("action_flag"));
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("Toko Kail", intent.getStringExtra("nama"));
        assertTrue(toko.isFinishing());
    }

    @Test
    public void wrongPasswordToastsAndOpensNothing() {
        LihatToko toko = buka("-7.8");
        // Neither string matches this shop's password "kunci", so each try, on the same screen,
        // must only toast and leave the activity running.
        for (String salah : new String[] {"salah", "YOUR_MASTER_PASSWORD"}) {
            edit(toko, salah);
            assertEquals("password salah...", ShadowToast.getTextOfLatestToast());
            // null here means the failed attempt started no Intent at all.
            assertNull(shadowOf(toko).getNextStartedActivity());
            assertFalse(toko.isFinishing());
        }
    }

    @Test
    public void inputTokoShowsShopDataReadyToEdit() {
        LihatToko toko = buka("-7.8");
        edit(toko, "kunci");
        // The form is started from the Intent that LihatToko actually sent, so this covers the key
        // names on both sides; latitude and longitude arrive as text, e.g. "-7.8".
        InputToko form = Robolectric.buildActivity(InputToko.class, shadowOf(toko).getNextStartedActivity()).setup().get();
        assertEquals("Toko Kail", teks(form, R.id.et_nama));
        assertEquals("Alat pancing", teks(form, R.id.et_tipe));
        assertEquals("0812", teks(form, R.id.et_telp));
        assertEquals("Jl. Pasar 2", teks(form, R.id.et_alamat));
        assertEquals("Buka pagi", teks(form, R.id.et_catatan));
        assertEquals("-7.8", teks(form, R.id.et_lati));
        assertEquals("110.4", teks(form, R.id.et_longi));
    }
}
