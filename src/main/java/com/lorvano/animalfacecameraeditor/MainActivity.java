package com.lorvano.animalfacecameraeditor;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;

/**
 * The launcher screen: both banners, the rewarded video, the opening counted for the interstitial,
 * and the five strips filled from assets. A click on a filter or overlay moves its highlight.
 */
public class MainActivity extends DBActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The adapters' image loader throws on displayImage until it is inited; a second init is ignored.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        banners();
        banners1();
        showrewards();
        CountInterstitial();

        ((GridView) findViewById(R.id.stickers)).setAdapter(new Adapter(this, list("Sticker"), "Sticker"));

        final AdapterFilter filters = new AdapterFilter(this, list("Filter"), "Filter");
        GridView filterStrip = findViewById(R.id.filters);
        filterStrip.setAdapter(filters);
        filterStrip.setOnItemClickListener((parent, view, position, id) -> {
            filters.setSelection(position);
            filters.notifyDataSetChanged();
        });

        final AdapterOverlay overlays = new AdapterOverlay(this, list("Overlay"), "Overlay");
        GridView overlayStrip = findViewById(R.id.overlays);
        overlayStrip.setAdapter(overlays);
        overlayStrip.setOnItemClickListener((parent, view, position, id) -> {
            overlays.setSelection(position);
            overlays.notifyDataSetChanged();
        });

        ((GridView) findViewById(R.id.fonts)).setAdapter(new AdapterFont(this, list("Font")));
        ((GridView) findViewById(R.id.colors)).setAdapter(new AdapterColor(this,
                new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.BLACK}));
    }

    private String[] list(String folder) {
        try {
            return getAssets().list(folder);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
