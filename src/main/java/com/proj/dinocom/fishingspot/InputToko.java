/*
 * Fills the shop form from the launching Intent's extras when its action_flag is "edit", putting
 * name, type, phone, address, note, latitude and longitude into the matching EditTexts. Any other
 * launch leaves the fields as the layout defines them.
 */
package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The shop form. Opened by LihatToko with action_flag "edit" and the shop's data, which it puts
 * in its fields, ready to edit.
 */
public class InputToko extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_toko);

        // getExtras() gives null when the Intent carries no extras at all, so the null test lets a
        // plain launch show an empty form.
        Bundle datas = getIntent().getExtras();
        if (datas != null && "edit".equals(datas.getString("action_flag"))) {
            ((EditText) findViewById(R.id.et_nama)).setText(datas.getString("nama"));
            ((EditText) findViewById(R.id.et_tipe)).setText(datas.getString("tipe"));
            ((EditText) findViewById(R.id.et_telp)).setText(datas.getString("telp"));
            ((EditText) findViewById(R.id.et_alamat)).setText(datas.getString("alamat"));
            ((EditText) findViewById(R.id.et_catatan)).setText(datas.getString("catatan"));
            ((EditText) findViewById(R.id.et_lati)).setText(datas.getString("lati"));
            ((EditText) findViewById(R.id.et_longi)).setText(datas.getString("longi"));
        }
    }
}
