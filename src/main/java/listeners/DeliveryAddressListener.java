package listeners;

/**
 * The screen that owns a DeliveryAddressAdapter; DeliveryAddressClickListener records the picked
 * address on it.
 */
public interface DeliveryAddressListener {
}
