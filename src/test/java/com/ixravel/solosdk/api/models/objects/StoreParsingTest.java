package com.ixravel.solosdk.api.models.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixravel.solosdk.api.models.Pagination;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own parsing of store and list responses, with the fallbacks the screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreParsingTest {

    @Test
    public void aStoreIsReadWithItsAttributesAndFacilities() throws Exception {
        Store store = Store.parseStore(new JSONObject("{\"id\":\"12\",\"type\":\"locations\",\"attributes\":{"
                + "\"name\":\"Downtown\",\"lat\":29.37,\"long\":47.98,\"is-open\":true,"
                + "\"name-translations\":{\"en-us\":\"Downtown\",\"ar-sa\":\"وسط\"},"
                + "\"promised-time-delta\":{\"pickup\":15},"
                + "\"delivery-area\":{\"minimum-order-amount\":25.0},"
                + "\"opening-hours\":[{\"day\":1,\"open\":\"10:00\",\"closed\":\"23:00\"},\"bad\"],"
                + "\"distance\":1.5},"
                + "\"relationships\":{\"facilities\":{\"data\":[{\"id\":\"3\"},{\"id\":\"8\"}]}}}"));

        StoreAttributes attributes = store.getAttributes();
        assertEquals("12", store.getId());
        assertEquals("Downtown", attributes.getName());
        assertEquals("وسط", attributes.getNameTranslations().getArabic());
        assertEquals(47.98, attributes.getLng(), 0.0);
        assertTrue(attributes.getOpen());
        assertEquals(15, attributes.getCyriTixDelta().pickup);
        assertEquals(25.0, attributes.getDeliveryArea().getMinimumOrderAmount(), 0.0);
        assertEquals(1, attributes.getOpeningHours().size());
        assertEquals("23:00", attributes.getOpeningHours().get(0).getClosed());
        assertEquals(1.5, attributes.getDistance(), 0.0);
        assertEquals(Arrays.asList("3", "8"), store.getFacilitiesIds());
    }

    @Test
    public void missingStoreValuesFallBack() throws Exception {
        StoreAttributes bare = Store.parseStore(new JSONObject("{\"id\":\"1\",\"attributes\":{}}")).getAttributes();
        assertEquals(-1.0, bare.getDistance(), 0.0);
        assertEquals(0, bare.getCyriTixDelta().pickup);
        assertNull(bare.getDeliveryArea());
        assertNull(bare.getLat());
        assertTrue(bare.getOpeningHours().isEmpty());
        assertFalse(bare.isOpen24Hours());

        StoreAttributes nulls = Store.parseStore(new JSONObject(
                "{\"attributes\":{\"distance\":null,\"delivery-area\":{\"minimum-order-amount\":null}}}")).getAttributes();
        // A distance key holding null gives -1, as a missing one does.
        assertEquals(-1.0, nulls.getDistance(), 0.0);
        assertNull(nulls.getDeliveryArea().getMinimumOrderAmount());
        assertTrue(Store.parseStore(new JSONObject("{}")).getFacilitiesIds().isEmpty());
    }

    @Test
    public void pagesComeFromMetaPagination() throws Exception {
        assertEquals(4, Pagination.parse(new JSONObject("{\"data\":[],\"meta\":{\"pagination\":{\"total_pages\":4}}}")).getTotalPages());
        assertEquals(0, Pagination.parse(new JSONObject("{\"data\":[]}")).getTotalPages());
    }
}
