// Stand-in for the PeldaLio SDK's card form (the SDK's card entry, backed by an outside payment
// gateway that can't be had here; its source is not in the project). It shows no form and records
// no card, so CardActivity's status stays unset and backing out reports CardStatus.Cancelled.
package com.peldalio.sdk.android.card

import androidx.fragment.app.Fragment

class CardFragment : Fragment()
