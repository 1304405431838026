package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

/**
 * Shows one photo full size: AppConfig.IP_SERVER + "img/" + gambar + ".jpg", gambar being the
 * extra that LihatToko hands on.
 */
public class LihatGambar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lihat_gambar);

        String gambar = getIntent().getExtras().getString("gambar");
        ImageView vgambar = findViewById(R.id.view_gambar);
        Picasso.with(this).load(AppConfig.IP_SERVER + "img/" + gambar + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vgambar);
    }
}
