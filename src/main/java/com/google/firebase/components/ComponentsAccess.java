package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Firebase keeps OptionalProvider.set and LazySet.add package-private; DispatchTask's provider roles
 * (kinds 11 and 12) hand the provider over through this class in Firebase's package.
 */
public final class ComponentsAccess {
    private ComponentsAccess() {
    }

    public static void set(Object optionalProvider, Provider provider) {
        ((OptionalProvider) optionalProvider).set(provider);
    }

    public static void add(Object lazySet, Provider provider) {
        ((LazySet) lazySet).add(provider);
    }
}
