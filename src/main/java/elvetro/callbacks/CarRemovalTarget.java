/*
 * Immutable holder that ties a customer car to the fragment showing it and to its index in that
 * fragment's list.
 */
package elvetro.callbacks;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

public final class CarRemovalTarget {

    public final ElvetroFragment fragment;
    public final CustomerCar car;
    public final int position;

    public CarRemovalTarget(ElvetroFragment fragment, CustomerCar car, int position) {
        this.fragment = fragment;
        this.car = car;
        this.position = position;
    }
}
