package app.actions;

/**
 * Told by MapTouchLayout when a touch starts or ends on the order map, before the map handles it.
 */
public interface MapOverlayController {

    /**
     * Called for both touch start and end, with no event passed.
     */
    void onTouch();
}
