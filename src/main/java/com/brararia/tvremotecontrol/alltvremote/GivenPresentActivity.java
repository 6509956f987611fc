/*
 * Shows one test tile per element of the brand's remote file. A tap reads that element's code,
 * builds irMessage from its "type", "freq" and "power" fields, and passes the result of
 * irEncoder.a to irTransmitter.a. loadRemoteCode is the only loader: onCreate calls it for element
 * 0 to set testCount, which fixes the tile count, and each tap calls it again for the tapped
 * element. Every tap then opens a bottom sheet with Yes and No. Yes opens SaveTaskActvity_Name
 * with the 0-based test index, the brand and the file name.
 */
package com.brararia.tvremotecontrol.alltvremote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;

public class GivenPresentActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static GivenPresentActivity instance;
    Vibrator vibrator;
    com.d.a.a_2 irTransmitter;
    JSONObject irCode;
    boolean isLoaded = false;
    com.github.a.a.a irMessage;
    com.d.a.c.a irEncoder;
    /**
     * 0-based index of the last tapped tile, read later by the Yes button.
     */
    int selectedIndex;
    /**
     * Length of the file's array; stays 0 if the first load fails.
     */
    int testCount;
    private RecyclerView recyclerView;
    private TestAdapter adapter;
    InterstitialAd interstitialAd;
    int currentPage = 1;
    private int frequency = 40000;

    /**
     * Reads element page of the JSON array in fileName under "television/", then key
     * String.valueOf(index) inside it. testCount becomes the array length. On any failure irCode
     * becomes null and testCount keeps its previous value, which starts as 0.
     */
    private void loadRemoteCode(String fileName, int page, int index) {
        try {
            // The array is read again for its length, and testCount is updated only after the
            // element lookup above has succeeded.
            irCode = RemoteFileReader.readJsonArray(this, fileName, "television/").getJSONObject(page).getJSONObject(String.valueOf(index));
            testCount = RemoteFileReader.readJsonArray(this, fileName, "television/").length();
        } catch (Exception e) {
            irCode = null;
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.presented_given_activity);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar title is the brand name followed by " Remote".
            getSupportActionBar().setTitle(getIntent().getStringExtra("rmt_brand_name") + " Remote");
        }

        MobileAds.initialize(this, getResources().getString(R.string.am_app_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_int_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        recyclerView = findViewById(R.id.recycler_testapp);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) DimensionUtils.getItemSpacing(this)));

        com.d.a.b.a logger = new com.d.a.b.a("Remote") { };
        irTransmitter = new com.d.a.a_2(getApplication(), logger);
        instance = this;
        String fileName = getIntent().getStringExtra("remotefilename");
        // Loads element 0 only to set testCount before the adapter is built.
        loadRemoteCode(fileName, 0, 0);
        com.d.a.d.c transmitterType = irTransmitter.a();
        // The value returned by irTransmitter.a() is passed back to irTransmitter.a and to the
        // encoder constructor, so both are set up with the same value.
        irTransmitter.a(transmitterType);
        irEncoder = new com.d.a.c.a(transmitterType);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The adapter copies testCount here. The listener below is assigned before the first
        // layout, which matters because each holder copies it when created.
        adapter = new TestAdapter(this, testCount);
        recyclerView.setAdapter(adapter);
        // Sends the power code of the chosen test remote, then asks for confirmation.
        adapter.listener = new TestAdapter.OnTestClickListener() {
            @Override
            public void onTestClick(final int position) {
                // A 50 ms vibration acknowledges the tap.
                vibrator.vibrate(50);
                String fileName = getIntent().getStringExtra("remotefilename");
                // Page and key are both the clicked position, so element i must hold key "i". For
                // example, the third tile reads array[2]["2"]. If this load fails, nothing is sent.
                loadRemoteCode(fileName, position, position);

                try {
                    // If the load failed, irCode is null and this throws, as does a missing or
                    // non-integer "power"; the outer catch then skips sending, but the sheet below
                    // still opens.
                    int powerCode = irCode.getInt("power");
                    try {
                        // Type matching ignores case; "rc5" and "rc6" use the element's "freq",
                        // and any other type uses only the power code. A missing "type" or "freq"
                        // lands in the inner catch, so nothing is sent.
                        if (irCode.getString("type").equalsIgnoreCase("rc5")) {
                            irMessage = com.github.a.a.a.b.a(irCode.getInt("freq"), powerCode);
                            irTransmitter.a(irEncoder.a(new com.d.a.c.c(com.d.a.c.d.Cycles, irMessage.a, irMessage.b_3)));
                        } else if (irCode.getString("type").equalsIgnoreCase("rc6")) {
                            irMessage = com.github.a.a.a.c.a(irCode.getInt("freq"), powerCode);
                            irTransmitter.a(irEncoder.a(new com.d.a.c.c(com.d.a.c.d.Cycles, irMessage.a, irMessage.b_3)));
                        } else {
                            irMessage = com.github.a.a.a.a_2.a(powerCode);
                            irTransmitter.a(irEncoder.a(new com.d.a.c.c(com.d.a.c.d.Cycles, irMessage.a, irMessage.b_3)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // The sheet is built on every tap, whether or not sending succeeded.
                View popupView = getLayoutInflater().inflate(R.layout.btmst_confirmation, null);
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(GivenPresentActivity.this);
                Button noBtn = popupView.findViewById(R.id.no_btn);
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No only closes the sheet, so another tile can be tried.
                        bottomSheetDialog.dismiss();
                    }
                });

                Button yesBtn = popupView.findViewById(R.id.yes_btn);
                // Stored in a field so the Yes handler reads the index of the latest tap.
                selectedIndex = position;
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        Intent intent = new Intent(GivenPresentActivity.this, SaveTaskActvity_Name.class);
                        // test_number is 0-based: the tile labelled "Test Remote - 3" sends 2.
                        intent.putExtra("test_number", selectedIndex);
                        // equipmentname is the brand with " TV" appended, e.g. "Sony TV".
                        intent.putExtra("equipmentname", getIntent().getStringExtra("rmt_brand_name") + " TV");
                        intent.putExtra("remotefilename", getIntent().getStringExtra("remotefilename"));
                        intent.putExtra("rmt_brand_name", getIntent().getStringExtra("rmt_brand_name"));
                        startActivity(intent);
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });

                bottomSheetDialog.setContentView(popupView);
                bottomSheetDialog.show();
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cleared so the static field does not keep a destroyed activity reachable.
        instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows itemCount tiles with 1-based labels and reports taps by adapter position.
     */
    public static final class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private int itemCount;
        OnTestClickListener listener;

        public interface OnTestClickListener {
            void onTestClick(int position);
        }

        public final class TestViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            TestViewHolder(View itemView, final OnTestClickListener listener) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.home_list_title);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            // NO_POSITION is skipped so onTestClick only receives a real tile
                            // index.
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onTestClick(position);
                            }
                        }
                    }
                });
            }
        }

        public TestAdapter(Context context, int countTestCodes) {
            this.context = context;
            // Copied once, so later changes to testCount do not change the tile count.
            itemCount = countTestCodes;
        }

        @Override
        public final int getItemCount() {
            return this.itemCount;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            return new TestViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.simple_grid_singleitem, container, false), this.listener);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            // Labels are 1-based: position 0 shows "Test Remote - 1".
            testViewHolder.titleView.setText("Test Remote - " + String.valueOf(position + 1));
        }
    }
}
