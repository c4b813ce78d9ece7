// The first commit's name (app.common.FeatureInfo) of Play services' com.google.android.gms.common.Feature; its
// CREATOR is Feature's.
package app.common;

import com.google.android.gms.common.Feature;

public class FeatureInfo extends Feature {
    /**
     * The name and both versions go to Feature unchanged.
     */
    public FeatureInfo(String name, int oldVersion, long version) {
        super(name, oldVersion, version);
    }
}
