// Stand-in for Kochava's EventType (com.kochava.tracker.events, not served on Maven): only the type
// the app sends.
package com.kochava.tracker.events;

public enum EventType {
    CHECKOUT_START
}
