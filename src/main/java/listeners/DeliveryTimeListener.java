package listeners;

/**
 * The screen that owns a DeliveryTimeAdapter; the picked slot is read back from the adapter's
 * selectedPosition.
 */
public interface DeliveryTimeListener {
}
