/*
 * Operations a main-screen view must provide on top of BaseView: refreshing and dismissing
 * dialogs, reacting to address changes, badge and cart counts, campaigns, CMS pages, messages,
 * option lists and order-type choices.
 */
package app.main;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseView;

public interface MainView extends BaseView {
    void refreshView();

    void dismissDialogs();
    void onAddressUpdated();

    void hideNavigationBar();

    void setBadgeCount(int i);

    void setCartCount(int i);

    void showCampaign(Campaign campaign);

    void showCmsPage(CmsPage cmsPage);

    void showCmsPages(ArrayList<CmsPage> cmsPages);

    void showMessage(String str);

    void showOptions(String str, List list);

    void showOrderTypes(ArrayList arrayList);
}
