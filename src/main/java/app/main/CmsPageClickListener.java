/*
 * Click handler that opens a CMS page in the held MainActivity. Both branches of the switch do the
 * same work: check that the activity and the page are non-null, then pass the page to openCmsPage.
 * So kind only changes the argument name reported when a null check fails.
 */
package app.main;

import android.view.View;

import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import kotlin.jvm.internal.Intrinsics;

public final class CmsPageClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final CmsPage page;

    public CmsPageClickListener(MainActivity mainActivity, CmsPage cmsPage, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.page = cmsPage;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CmsPage cmsPage = this.page;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                MainActivity instance = MainActivity.Companion.getCurrent();
                // checkNotNullParameter throws a NullPointerException that names the argument, so
                // a listener built with a null activity or page fails here and never reaches
                // openCmsPage.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(cmsPage, "$caloriesPage");
                mainActivity.openCmsPage(cmsPage);
                return;
            }
            default: {
                MainActivity instance = MainActivity.Companion.getCurrent();
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(cmsPage, "$cmsPage");
                mainActivity.openCmsPage(cmsPage);
                return;
            }
        }
    }
}
