package com.proj.dinocom.fishingspot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu, opened by FlashScreen: opens the app info, the Google account and the map.
 */
public class MenuAwal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_awal);
    }

    public void bukaInfo(View view) {
        startActivity(new Intent(this, InfoApp.class));
    }

    public void bukaLogin(View view) {
        startActivity(new Intent(this, LoginGmail.class));
    }

    public void bukaPeta(View view) {
        startActivity(new Intent(this, MapView.class));
    }
}
