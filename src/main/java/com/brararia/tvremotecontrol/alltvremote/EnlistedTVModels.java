/*
 * Shows the brand list in a RecyclerView backed by the static filteredBrands list. The search box
 * refills that list in place through filter, and the adapter holds the same list object, so it
 * sees each change after notifyDataSetChanged. A tap passes the row position back to the activity.
 * The activity reads the name from filteredBrands, finds its index in brandNames, and sends the
 * name plus the matching remoteFileNames entry with a ".txt" suffix to Four_100Activity. Banner
 * and interstitial ads start loading in onCreate, and the interstitial is reloaded each time it
 * closes.
 */
package com.brararia.tvremotecontrol.alltvremote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists TV brands, filters them from the search box and opens Four_100Activity with the chosen brand's
 * name and remote file name.
 */
public class EnlistedTVModels extends AppCompatActivity {

    private RecyclerView recyclerView;
    private BrandAdapter adapter;
    private LinearLayout noResultsLayout;

    /**
     * Master list in display order; its indexes line up one-to-one with remoteFileNames (75
     * entries each), and filter searches this array directly.
     */
    static String[] brandNames = {"Acer", "Aiwa", "Akai", "Aoc", "Audiovox", "Bose", "Bush", "Coby", "Colby", "Condor", "Dynex", "Element", "Emerson", "Haier", "Hisense", "Hitachi", "Hyundai", "Insignia", "JVC", "Jensen", "Kenwood", "LG", "Logik", "Mediaset Premium", "Medion", "Micromax", "Mitsai", "Mitsubishi", "Multi TV", "Mystery", "NEC", "Nexus", "Nikai", "Niko", "Noblex", "Olevia", "Onida", "Orion", "Palsonic", "Panasonic", "Philco", "Philips", "Pioneer", "Polaroid", "Polytron", "Prima", "Promac", "Proscan", "Proton", "Samsung", "Samsung Smart", "Sansui", "Sanyo", "Scott", "Seiki", "Sharp", "Skyworth", "Sony", "Swisstec", "Symphonic", "TCL", "Technical", "Telefunken", "Thomson", "Tokai", "Toshiba", "Total Play", "Trend", "TurboX", "Upstar", "Venturer", "Veon", "Videocon", "Vizio", "Zenith"};
    /**
     * Static and handed to the adapter as the same object, so filter must clear and refill it
     * rather than replace it, or the adapter would keep showing the old list.
     */
    static List<String> filteredBrands = new ArrayList<>();
    /**
     * Unfiltered copy, used to restore every brand when the query becomes empty.
     */
    static ArrayList<String> allBrands = new ArrayList<>();
    // Remote code file for the brand at the same index in brandNames.
    String[] remoteFileNames = {"tvno1","tvno3","tvno4" ,"tvno5" , "tvno7" , "tvno9" , "tvno10" , "tvno13" , "tvno14" ,"tvno15","tvno19",
            "tvno21","tvno22","tvno26","tvno27","tvno28" ,"tvno29" ,"tvno30","tvno32","tvno31","tvno33","tvno37",
            "tvno39","tvno110","tvno42","tvno43","tvno44" ,"tvno45" ,"tvno111","tvno46","tvno47","tvno48","tvno49",
            "tvno50","tvno51","tvno53","tvno54","tvno55" ,"tvno58" ,"tvno59","tvno60","tvno61","tvno62","tvno63",
            "tvno64","tvno65","tvno66","tvno67","tvno68" ,"tvno72" ,"tvno73","tvno74","tvno75","tvno76","tvno78",
            "tvno79","tvno83","tvno84","tvno86","tvno88" ,"tvno89" ,"tvno91","tvno92","tvno93","tvno94","tvno95",
            "tvno116","tvno117","tvno96","tvno98","tvno99","tvno100" ,"tvno101" ,"tvno103","tvno17"};

    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enlisted_tv_models);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.selecttv));
        }

        MobileAds.initialize(this, getResources().getString(R.string.am_app_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_int_id));
        // Loading starts here so an ad may be ready by the first tap; isLoaded is checked before
        // every show.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests a fresh ad after each close so a later tap has one to show.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        adView = findViewById(R.id.adviewselecttv);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is set visible only once an ad has arrived.
                adView.setVisibility(View.VISIBLE);
            }
        });

        noResultsLayout = findViewById(R.id.nosearchresults);
        recyclerView = findViewById(R.id.losebellyfatrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both lists are static and outlive the activity, so they are emptied first; without this
        // a second creation would append every brand again and show duplicates.
        filteredBrands.clear();
        allBrands.clear();
        for (int i = 0; i < brandNames.length; i++) {
            // Any underscore in a name becomes a space for display.
            String name = brandNames[i].replace("_", " ");
            filteredBrands.add(name);
            allBrands.add(name);
        }

        // The adapter gets the static list itself, not a copy, which is what lets filter change
        // what is shown.
        adapter = new BrandAdapter(this, filteredBrands);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListSpacingDecoration((int) DimensionUtils.getItemSpacing(this)));
        // Assigned before the first layout pass; each view holder copies the listener when
        // onCreateViewHolder builds it, so a holder built earlier would keep null and ignore taps.
        adapter.listener = new BrandAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(int position) {
                Intent intent = new Intent(EnlistedTVModels.this, Four_100Activity.class);
                // position indexes the filtered list, not brandNames, so the name is matched by
                // text below; after searching "son", position 0 is Emerson, which sits at index 12
                // in brandNames.
                String brandName = filteredBrands.get(position);
                intent.putExtra("rmt_brand_name", brandName);

                // Case-insensitive match against brandNames; the index found picks the file, e.g.
                // Emerson at 12 gives "tvno22.txt". If no name matches, the remotefilename extra
                // is not added.
                for (int i = 0; i < brandNames.length; i++) {
                    if (brandNames[i].equalsIgnoreCase(brandName)) {
                        intent.putExtra("remotefilename", remoteFileNames[i] + ".txt");
                        break;
                    }
                }

                startActivity(intent);
                // The interstitial is shown only after the next screen has been started, and only
                // when interstitialAd.isLoaded() returns true.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.searching_enlist, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.mi_search).getActionView();
        searchView.setFocusable(false);
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change, including clearing the field, which restores all brands.
                filter(adapter, newText);
                // With no matches the list is swapped for the no-results view; the next query with
                // a match switches back.
                if (filteredBrands.size() == 0) {
                    noResultsLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    return false;
                }
                noResultsLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner along with the activity.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds filteredBrands in place by lowercase substring match in the default locale, keeping
     * brandNames order; "son" yields Emerson, Panasonic and Sony, and "" restores allBrands.
     * charText must not be null, since toLowerCase is called on it.
     */
    private static void filter(RecyclerView.Adapter adapter, String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        filteredBrands.clear();
        if (charText.length() == 0) {
            filteredBrands.addAll(allBrands);
        } else {
            for (String name : brandNames) {
                if (name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    filteredBrands.add(name);
                }
            }
        }
        // A full refresh, because any row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows one title row per string in brands and reports taps by adapter position through
     * listener.
     */
    public static final class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        SharedPreferences preferences = null;
        List<String> brands;
        OnBrandClickListener listener;

        public interface OnBrandClickListener {
            void onBrandClick(int position);
        }

        public final class BrandViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView iconView;

            BrandViewHolder(View itemView, final OnBrandClickListener listener) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.home_list_title);
                this.iconView = itemView.findViewById(R.id.round);
                // Set once per holder; the position is read at click time because a recycled
                // holder moves between rows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            // NO_POSITION is skipped so the callback only ever receives a real list
                            // index.
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onBrandClick(position);
                            }
                        }
                    }
                });
            }
        }

        public BrandAdapter(Context context, List<String> items) {
            // Keeps the caller's list, not a copy, so later changes show after a notify call.
            this.brands = items;
            this.context = context;
        }

        @Override
        public final int getItemCount() {
            return this.brands.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            // Each new holder captures the listener as it is at this moment.
            return new BrandViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.simple_list_singleitem, container, false), this.listener);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            String brandName = brands.get(position);
            // An item containing "tvno" is titled with brandNames at the same position instead of
            // its own text; any other item shows its own text.
            if (brandName.contains("tvno")) {
                brandName.replace("tvno", "").replace(".txt", "");
                brandViewHolder.titleView.setText(brandNames[position]);
                return;
            }
            brandViewHolder.titleView.setText(brandName);
        }
    }
}
