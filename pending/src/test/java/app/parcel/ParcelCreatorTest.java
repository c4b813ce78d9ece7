package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.record.CameraPayload;
import app.record.RecordEntry;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void eventRecordSurvivesWriteAndRead() {
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeRecordToParcel(new RecordEntry("order_placed", null, "app", 1234L), parcel, 0);

        RecordEntry read = (RecordEntry) new ParcelCreator(21).createFromParcel(rewound(parcel));

        assertEquals("order_placed", read.name);
        assertNull(read.bundle);
        assertEquals("app", read.label);
        assertEquals(1234L, read.timestamp);
        parcel.recycle();
    }

    @Test
    public void boxedFieldsLeftOutReadBackAsNull() {
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeDataToParcel(new CameraPayload(1, "name", 5L, null, null, "auto", "text", 2.5), parcel);

        CameraPayload read = (CameraPayload) new ParcelCreator(22).createFromParcel(rewound(parcel));

        assertNull(read.expiresAt);
        assertEquals(Double.valueOf(2.5), read.amount);
        assertEquals("text", read.note);
        parcel.recycle();
    }

    @Test
    public void readsWhatTheMapsLibraryWrites() {
        Parcel parcel = Parcel.obtain();
        new LatLng(30.05, 31.23).writeToParcel(parcel, 0);
        LatLng point = (LatLng) new ParcelCreator(16).createFromParcel(rewound(parcel));
        assertEquals(30.05, point.latitude, 0.0);
        assertEquals(31.23, point.longitude, 0.0);

        Parcel markerParcel = Parcel.obtain();
        new MarkerOptions().position(point).title("Branch").anchor(0.5f, 1.0f).zIndex(2f).writeToParcel(markerParcel, 0);
        MarkerOptions marker = (MarkerOptions) new ParcelCreator(17).createFromParcel(rewound(markerParcel));
        assertEquals("Branch", marker.getTitle());
        assertEquals(1.0f, marker.getAnchorV(), 0.0f);
        assertEquals(2f, marker.getZIndex(), 0.0f);
        parcel.recycle();
        markerParcel.recycle();
    }
}
