/*
 * Firebase component factory with two behaviours chosen by kind. Kind 0 reads one fact about the
 * app or device from the container's Context, selected by the VersionProvider's kind, and pairs it
 * with tag in a LibraryVersion, using the empty string whenever the fact is unavailable. Any other
 * kind hands off to a wrapped Component's own factory inside a system trace section named by tag.
 */
package libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Component factory: reads a library version from the app context, or creates a component inside a trace section. */
public final class SdkInfoComponent implements ComponentFactory {
    public final int kind;
    public final String tag;
    /**
     * Holds a VersionProvider when kind is 0 and a Component otherwise; a mismatch fails the cast
     * in create.
     */
    public final Object data;

    public SdkInfoComponent(int kind, String tag, Object data) {
        this.kind = kind;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                VersionProvider provider = (VersionProvider) this.data;
                Context context = (Context) container.get(Context.class);
                String version;
                // Provider kind 21 yields targetSdkVersion, 22 yields minSdkVersion, 23 yields a
                // device form factor, and any other value yields the installer package name. For
                // example, a targetSdkVersion of 34 becomes "34".
                switch (provider.kind) {
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        // An empty string rather than null keeps LibraryVersion's non-null check
                        // from throwing.
                        version = "";
                        break;
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 23: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in fixed order and the first match wins, so a device
                        // reporting both the television and watch features yields "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        // The embedded feature is only queried from API 26 upward.
                        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        version = "";
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // Null when no installer is recorded for this package.
                        if (installerPackageName != null) {
                            // FirebaseCommonRegistrar keeps its safeValue private: spaces and slashes
                            // become underscores.
                            version = installerPackageName.replace(' ', '_').replace('/', '_');
                            break;
                        }
                        version = "";
                        break;
                    }
                }
                return new LibraryVersion(this.tag, version);
            }
            default: {
                Component component = (Component) this.data;
                try {
                    Trace.beginSection(this.tag);
                    // The finally block ends the section even when the delegate throws, keeping
                    // begin and end calls paired on this thread.
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
