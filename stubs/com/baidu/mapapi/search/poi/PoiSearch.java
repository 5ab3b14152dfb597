// Stand-in for the Baidu POI search (com.baidu.mapapi.search), whose server can't be had: searches the
// places of the replacement server's seed data (server/seed.json on the class path, or the file that
// the setting baidu.poi.seed names): its "pois" and "parks" arrays, each entry with name, address,
// latitude, longitude and an optional tag; parks count as 停车场. A place matches when the keyword is
// in its name, address or tag; the result arrives on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        try {
            String file = System.getProperty("baidu.poi.seed");
            byte[] data;
            if (file != null) {
                data = Files.readAllBytes(Paths.get(file));
            } else {
                try (InputStream in = PoiSearch.class.getResourceAsStream("/server/seed.json")) {
                    data = in == null ? "{}".getBytes(StandardCharsets.UTF_8) : in.readAllBytes();
                }
            }
            JSONObject seed = new JSONObject(new String(data, StandardCharsets.UTF_8));
            collect(seed.optJSONArray("pois"), "", option, found);
            collect(seed.optJSONArray("parks"), "停车场", option, found);
        } catch (IOException | org.json.JSONException e) {
            // no seed: nothing is found
        }
        OnGetPoiSearchResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetPoiResult(new PoiResult(found));
            }
        });
        return true;
    }

    private static void collect(JSONArray places, String tag, PoiCitySearchOption option, List<PoiInfo> found) {
        // The option's city is never read, so places from the whole seed can match, while Baidu's
        // search keeps to the named city.
        String keyword = option.keyword == null ? "" : option.keyword;
        for (int i = 0; places != null && i < places.length() && found.size() < option.pageCapacity; i++) {
            JSONObject place = places.optJSONObject(i);
            String text = place.optString("name") + " " + place.optString("address") + " " + place.optString("tag", tag);
            if (text.contains(keyword)) {
                found.add(new PoiInfo(place.optString("name"), place.optString("address"),
                        new LatLng(place.optDouble("latitude"), place.optDouble("longitude"))));
            }
        }
    }

    public void destroy() {
        listener = null;
    }
}
