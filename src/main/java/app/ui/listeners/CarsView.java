package app.ui.listeners;

import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.List;

/**
 * The saved-cars list screen as the car requests' results reach it: the loaded list, a created car
 * (added on top) and an edited car (replaced at its row).
 */
public interface CarsView {

    void setCars(List<CustomerCar> cars);

    void addCar(CustomerCar car);

    /**
     * position is the row index the edited car already occupies in the shown list.
     */
    void updateCar(CustomerCar car, int position);
}
