package app.bottomsheet

import com.ixravel.solosdk.api.models.objects.Campaign

/** A campaign row's click target (SwitchClickListener kind 12): hands the tapped campaign to [callback]. */
class CampaignClickHandler(@JvmField val callback: (Campaign) -> Unit)
