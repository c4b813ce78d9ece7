// The first commit's name (assets.AssetJsonReader) of app.data.AppCache.readAssetJson: an asset file parsed as a JSON object.
package assets;

import android.content.Context;

import app.data.AppCache;

import org.json.JSONObject;

public final class AssetJsonReader {
    /**
     * Passes both arguments through unchanged. The result and any failure are AppCache's.
     */
    public static JSONObject readJson(Context context, String fileName) {
        return AppCache.readAssetJson(context, fileName);
    }
}
