package com.brararia.tvremotecontrol.alltvremote;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the remote code files shipped in the app's assets.
 */
public final class RemoteFileReader {

    /**
     * Parses the asset folder + fileName as a JSON array. A missing file throws IOException.
     */
    public static JSONArray readJsonArray(Context context, String fileName, String folder) throws IOException, JSONException {
        try (InputStream in = context.getAssets().open(folder + fileName)) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
