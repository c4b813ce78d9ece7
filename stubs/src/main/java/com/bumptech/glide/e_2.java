// Stand-in for a library-internal class that the first commit names but doesn't hold (Glide, renamed: the registry factory of later Glide versions); only the members the project's code calls.
package com.bumptech.glide;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** A registry with the components each library module and then the app module register. */
    public static Registry q(Glide glide, List<?> modules, AppGlideModule module) {
        Registry registry = new Registry();
        for (Object library : modules) {
            ((LibraryGlideModule) library).registerComponents(glide.getContext(), glide, registry);
        }
        if (module != null) {
            module.registerComponents(glide.getContext(), glide, registry);
        }
        return registry;
    }
}
