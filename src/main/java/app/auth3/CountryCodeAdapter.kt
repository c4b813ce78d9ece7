/*
 * Spinner adapter over a list of allowed countries, where each row shows only the country's dial
 * code, normalised to start with a plus sign.
 */
package app.auth3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.shawarmahouse.androidapp.R
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import java.util.ArrayList

class CountryCodeAdapter(context: Context, private val countries: ArrayList<AllowedCountries>) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): Any = countries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A new row is inflated on every call, so convertView is not reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = inflater.inflate(R.layout.item_spinner, parent, false)
        val textView = view.findViewById<View>(R.id.spinnerText) as TextView
        var dialCode = countries[position].dialCode
        // Adds the plus only when missing, e.g. "44" becomes "+44" while "+1" stays unchanged.
        if(!dialCode.startsWith("+")){
            dialCode = "+$dialCode"
        }
        textView.text = dialCode
        return view
    }

}
