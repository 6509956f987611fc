/*
 * Runs a ten-second progress animation that ticks four check boxes as the bar passes 25, 50, 75
 * and 99 percent, then sets the Next button visible. ProgressAnimation is an inner class so it can
 * set the activity's check box and button fields directly on each animation frame. Next forwards
 * the rmt_brand_name and remotefilename extras from this screen's intent unchanged to
 * GivenPresentActivity. After starting that screen, it shows an interstitial ad if one has loaded.
 */
package com.brararia.tvremotecontrol.alltvremote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hanks.library.AnimateCheckBox;

public class Four_100Activity extends AppCompatActivity {
    AnimateCheckBox checkBox4;
    AnimateCheckBox checkBox3;
    Button nextBtn;
    AnimateCheckBox checkBox2;
    AnimateCheckBox checkBox1;
    private InterstitialAd interstitialAd;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_hundredml);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ProgressBar progressBar = findViewById(R.id.progressBar1);
        // Tints the progress drawable black.
        progressBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        checkBox4 = findViewById(R.id.checkBox4);
        nextBtn = findViewById(R.id.btnnext);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Four_100Activity.this, GivenPresentActivity.class);
                // Both extras come from this activity's own intent, so the next screen gets
                // exactly what the brand list sent.
                intent.putExtra("rmt_brand_name", getIntent().getStringExtra("rmt_brand_name"));
                intent.putExtra("remotefilename", getIntent().getStringExtra("remotefilename"));
                startActivity(intent);
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        ProgressAnimation anim = new ProgressAnimation(progressBar);
        // 10000 ms for the full 0 to 100 sweep; the Next button is set visible only near the end
        // of it.
        anim.setDuration(10000);
        progressBar.startAnimation(anim);

        // Created after the click listener, which works because the listener reads this field only
        // when tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_int_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests a fresh ad after each close so a later Next tap can show one.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps animation progress linearly onto the bar's 0 to 100 range and drives the check boxes
     * from it.
     */
    public final class ProgressAnimation extends Animation {
        private ProgressBar progressBar;
        private float startValue;
        private float endValue;

        public ProgressAnimation(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.startValue = 0.0f;
            this.endValue = 100.0f;
        }

        @Override
        protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            // interpolatedTime runs from 0 to 1, so 0.6 gives 60 and sets progress 60.
            float value = startValue + (endValue - startValue) * interpolatedTime;
            progressBar.setProgress((int) value);

            // Only the highest threshold passed acts in a frame, so 60 checks only checkBox2; each
            // lower box is checked only by frames that fell in its own range. Above 99 needs
            // interpolatedTime past 0.99, and repeating setChecked(true) there is harmless.
            if (value > 99.0d) {
                checkBox4.setChecked(true);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (value > 75.0d) {
                checkBox3.setChecked(true);
            } else if (value > 50.0d) {
                checkBox2.setChecked(true);
            } else if (value > 25.0d) {
                checkBox1.setChecked(true);
            }
        }
    }
}
