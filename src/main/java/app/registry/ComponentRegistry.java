package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ComponentRegistry {
    public static final LoadPath defaultInstance;
    public final ArrayMap store = new ArrayMap();
    /**
     * Starts holding null until something is set.
     */
    public final AtomicReference pending = new AtomicReference();

    static {
        Class<Object> componentType = Object.class;
        List emptyList = Collections.emptyList();
        List<DecodePath> components = Collections.singletonList(
                new DecodePath(componentType, componentType, componentType, emptyList, new UnitTranscoder(), null)
        );
        // Built once when the class loads, and shared. It is a one-step chain where every type
        // slot is Object and the step has no entries beyond the UnitTranscoder.
        defaultInstance = new LoadPath(componentType, componentType, componentType, components, null);
    }
}
