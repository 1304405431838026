/*
 * Shows an animated logo, then moves to MenuAwal after a fixed four-second wait. The wait runs on
 * its own thread so the animation keeps playing on the UI thread.
 */
package com.proj.dinocom.fishingspot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class FlashScreen extends Activity {

    private ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_screen);

        logo = findViewById(R.id.splogo);
        Animation anim= AnimationUtils.loadAnimation(this, R.anim.transform);
        logo.startAnimation(anim);

        Thread t = new Thread() {
            public void run() {
                try {
                    // An interrupt cuts the wait short, but the finally block still runs, so the
                    // menu opens early rather than never.
                    sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Left by Back, or replaced after a rotation: that screen opens no menu.
                    if (!isFinishing() && !isDestroyed()) {
                        startActivity(new Intent(FlashScreen.this,MenuAwal.class));
                        // Finishing removes the splash from the back stack, so Back from the menu
                        // does not return here.
                        finish();
                    }
                }
            }
        };
        t.start();
    }

}
