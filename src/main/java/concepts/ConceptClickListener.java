/*
 * Handles taps on the concepts screen, with behaviour chosen by the action code given at
 * construction. Action 0 closes the screen through the activity's back handling. Any other code
 * shows a loading dialog and reads the adapter's selected position. If that position lies inside
 * the presenter's concept list, a getConcept request for that concept's key is enqueued with a
 * callback built from the presenter and position. Otherwise the item is refreshed and a translated
 * error is shown.
 */
package concepts;

import android.view.View;

import app.api2.InterceptorHolder;

import com.ixravel.concepts.views.ConceptsActivity;
import com.ixravel.solosdk.api.models.objects.Concept;

import concept.ConceptCallback;
import concept.ConceptPresenter;
import concept.ConceptView;

import app.data.AppCache;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConceptClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value confirms the selected concept
    public final int action;
    public final ConceptsActivity activity;

    public ConceptClickListener(ConceptsActivity conceptsActivity, int i) {
        this.action = i;
        this.activity = conceptsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConceptsActivity closingActivity = this.activity;
                int i = ConceptsActivity.INITIAL_POSITION;
                closingActivity.onBackPressed();
                return;
            default:
                ConceptsActivity conceptsActivity = this.activity;
                int i2 = ConceptsActivity.INITIAL_POSITION;
                conceptsActivity.showLoadingDialog();
                ConceptPresenter conceptPresenter = conceptsActivity.presenter;
                int selectedPosition = conceptsActivity.adapter.selectedPosition;
                ArrayList<Concept> arrayList = conceptPresenter.concepts;
                // Positions at or past the list size have no concept to fetch. For example,
                // position 5 in a 5-item list takes this branch.
                if (selectedPosition >= arrayList.size()) {
                    // Find the position of the concept that is currently stored
                    Iterator<Concept> it2 = arrayList.iterator();
                    // i3 starts as the selected position, so it keeps that value when no concept
                    // matches the stored key.
                    int i3 = selectedPosition;
                    while (it2.hasNext()) {
                        Concept next = it2.next();
                        if (next.getKey().equals(AppCache.getInstance().getConceptKey())) {
                            i3 = arrayList.indexOf(next);
                            break;
                        }
                    }
                    // Any matching index is below the list size and so differs from
                    // selectedPosition here. z is therefore true only when no concept's key equals
                    // the stored concept key.
                    boolean z = selectedPosition == i3;
                    ConceptView conceptView = conceptPresenter.view;
                    conceptView.updateItem(selectedPosition, z);
                    String errorMessage = AppCache.getInstance().translate("an_error_occurred");
                    conceptView.showError(errorMessage);
                    return;
                } else {
                    InterceptorHolder interceptorHolder = InterceptorHolder.INSTANCE;
                    // The else branch guarantees that the position indexes the list, so this get
                    // stays in range.
                    String conceptId = arrayList.get(selectedPosition).getKey();
                    ConceptCallback callback = new ConceptCallback(conceptPresenter, selectedPosition);
                    interceptorHolder.getClass();
                    Intrinsics.checkNotNullParameter(conceptId, "conceptId");
                    // The request is enqueued rather than run here. The callback receives the
                    // result together with the presenter and the selected position.
                    InterceptorHolder.interceptor.getConcept(conceptId).enqueue(callback);
                    return;
                }
        }
    }
}
