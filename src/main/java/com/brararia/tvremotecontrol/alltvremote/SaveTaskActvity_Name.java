package com.brararia.tvremotecontrol.alltvremote;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened with the test remote that worked; titled with the equipmentname it receives.
 */
public class SaveTaskActvity_Name extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("equipmentname"));
        }
    }
}
