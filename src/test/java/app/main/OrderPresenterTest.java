package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.data.AppCache;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import io.ably.lib.types.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderPresenterTest {

    /** The main screen as the presenter sees it: records what it is asked to show. */
    private static final class Screen implements MainView {
        Object presenter;
        CmsPage caloriesPage;
        ArrayList<CmsPage> drawerPages;
        Campaign campaign;
        int refreshes;
        int badge = -1;

        @Override public void setPresenter(Object p) { presenter = p; }
        @Override public void showCmsPage(CmsPage page) { caloriesPage = page; }
        @Override public void showCmsPages(ArrayList<CmsPage> pages) { drawerPages = pages; }
        @Override public void showCampaign(Campaign c) { campaign = c; }
        @Override public void refreshView() { refreshes++; }
        @Override public void setBadgeCount(int i) { badge = i; }
        @Override public void dismissDialogs() { }
        @Override public void onAddressUpdated() { }
        @Override public void hideNavigationBar() { }
        @Override public void setCartCount(int i) { }
        @Override public void showMessage(String str) { }
        @Override public void showOptions(String str, List list) { }
        @Override public void showOrderTypes(ArrayList arrayList) { }
        @Override public void setupFonts() { }
        @Override public void setupTranslations() { }
        @Override public void setupViews() { }
        @Override public void setCartExpiry() { }
        @Override public void logEvent(String e, HashMap<String, String> p, String b, double v) { }
    }

    private Screen screen;
    private OrderPresenter presenter;

    @Before
    public void setUp() {
        AppCache.instance = new AppCache(RuntimeEnvironment.getApplication());
        screen = new Screen();
        presenter = new OrderPresenter(screen);
    }

    @Test
    public void drawerShowsTheCaloriesPageApartAndListsTheOtherPages() {
        assertSame(presenter, screen.presenter);
        new PresenterCallback(presenter, 1).onSuccess("{\"data\":["
                + "{\"id\":\"1\",\"attributes\":{\"label\":\"About us\",\"url\":\"https://example.com/about\"}},"
                + "{\"id\":\"2\",\"attributes\":{\"label\":\"Calories\",\"url\":\"https://example.com/cal.pdf\"}}]}");

        assertEquals("2", screen.caloriesPage.getId());
        assertEquals(1, screen.drawerPages.size());
        assertEquals("1", screen.drawerPages.get(0).getId());
    }

    @Test
    public void caloriesPageWithoutAValidUrlIsNeitherShownNorListed() {
        new PresenterCallback(presenter, 1).onSuccess("{\"data\":["
                + "{\"id\":\"2\",\"attributes\":{\"label\":\"Calories\",\"url\":\"not a url\"}}]}");

        assertNull(screen.caloriesPage);
        assertEquals(0, screen.drawerPages.size());
    }

    @Test
    public void deliveredLatestOrderRefreshesTheScreenWithoutRatingWhenRatingsAreOff() {
        AppCache.getInstance().prefs.edit().putBoolean("OrderRatings", false).apply();

        new PresenterCallback(presenter, 2).onSuccess("{\"data\":[{\"id\":\"o-9\",\"sequence\":6}]}");
        assertEquals("o-9", presenter.order.getId());
        assertEquals(1, screen.refreshes);

        // A sequence above FINISHED (cancelled) is ignored.
        new PresenterCallback(presenter, 2).onSuccess("{\"data\":[{\"id\":\"o-10\",\"sequence\":7}]}");
        assertEquals(1, screen.refreshes);
    }

    @Test
    public void liveStatusMessageRefreshesTheScreenOnceTheOrderReachedTheCustomer() {
        AppCache.getInstance().prefs.edit().putBoolean("OrderRatings", false).apply();
        OrderStatusHandler handler = new OrderStatusHandler(presenter, 0);

        handler.invoke(status(3));
        assertEquals(0, screen.refreshes);

        handler.invoke(status(5));
        assertEquals(1, screen.refreshes);
    }

    private static Message status(int sequence) {
        Message message = new Message();
        message.data = "{\"order\":{\"id\":\"o-1\",\"order-status\":{\"sequence\":" + sequence + "}}}";
        return message;
    }

    @Test
    public void unreadBadgeIsThePaginationTotalAndZeroOnError() {
        new PresenterCallback(presenter, 7).onSuccess("{\"data\":[],\"meta\":{\"pagination\":{\"total\":4}}}");
        assertEquals(4, screen.badge);

        new PresenterCallback(presenter, 7).onError("offline");
        assertEquals(0, screen.badge);
    }

    @Test
    public void campaignDeepLinkShowsTheMatchingCampaignWithItsPromotion() {
        new CampaignLookupCallback(presenter, "abc").onSuccess("{\"data\":["
                + "{\"id\":\"XYZ\",\"attributes\":{\"promotion-id\":\"p2\"}},"
                + "{\"id\":\"ABC\",\"attributes\":{\"promotion-id\":\"p1\"}}],"
                + "\"included\":[{\"id\":\"p1\"},{\"id\":\"p2\"}]}");

        assertEquals("ABC", screen.campaign.getId());
        assertEquals("p1", screen.campaign.getPromotion().getId());
    }

    @Test
    public void campaignDeepLinkShowsTheMatchingCampaignOfAListWithoutPromotions() {
        new CampaignLookupCallback(presenter, "abc").onSuccess("{\"data\":["
                + "{\"id\":\"ABC\",\"attributes\":{\"promotion-id\":\"p1\"}}]}");

        assertEquals("ABC", screen.campaign.getId());
    }
}
