package app.menu4

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.widget.ImageView
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.menu.MenuPresenter2
import sqlprogram.SqlProgram
import androidx.sqlite.db.SupportSQLiteQuery as QueryBinder

/**
 * The variant value selects which of two unrelated bodies invoke runs, so each construction site
 * must pair it with the matching receiver type.
 */
class DynamicLambda(
    val receiver: Any,
    val variant: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) = when (variant) {
        // Binds the receiver's arguments through an SqlProgram wrapping p4, then returns a new
        // cursor over p2, p3 and p4; p1 is ignored.
        0 -> {
            (receiver as QueryBinder).bindTo(SqlProgram(p4 as SQLiteQuery))
            SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, p4 as SQLiteQuery?)
        }
        else -> {
            // Any nonzero variant lands here. p3 and p4 are cast as Number, so any boxed numeric
            // type works: 3 becomes 3.0 and 2.9 becomes 2. The result is Unit.
            val fragment = receiver as NewMenuFragment
            (fragment.menuPresenter as MenuPresenter2).showItemDetails(
                p1 as ImageView,
                p2 as MenuItem,
                (p3 as Number).toDouble(),
                (p4 as Number).toInt()
            )
            Unit
        }
    }
}
