package com.brararia.tvremotecontrol.alltvremote;

import android.os.Bundle;
import android.support.v7.app.c;

/**
 * Opened with the test remote that worked; titled with the equipmentname it receives.
 */
public class SaveTaskActvity_Name extends c {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (e().a() != null) {
            e().a().a(getIntent().getStringExtra("equipmentname"));
        }
    }
}
