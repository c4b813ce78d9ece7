/*
 * Groups app-wide helpers that share no state except the crash-guard key used by the reflection
 * wrappers. visitAnnotation and visitAnnotations read annotation values by reflection and feed
 * them into visitor objects, recursing into nested annotations and arrays. The theme helpers
 * prefer AppCompat lookups and fall back to the raw TypedArray. The date helpers parse and
 * reformat strings with fixed patterns, mostly returning the input on parse failure.
 * trackViewInteractions walks a view tree and wraps each widget's listener. getFilePath turns a
 * content or document Uri into a file path, copying the content into the cache directory as a last
 * resort.
 */
package app.util4

import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.b2_2
import androidx.appcompat.widget.t2_2
import androidx.core.graphics.drawable.DrawableCompat
import app.data.AppCache
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.data.AppHelper
import app.events.ActionEvent
import app.events.EventType
import app.files.cacheFile
import app.files.fileName
import android.util.Log
import app.tracking.EventTracker
import clicks.SeekBarTrackingListener
import clicks.SwitchClickListener
import hq.b0_2
import hq.c0_2
import hq.d0_2
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * Used as the resource id meaning "no resource" (Android never assigns id 0) and as the origin for
 * drawable bounds.
 */
const val ZERO = 0

val EMPTY_ARRAY: Array<Any> = arrayOf()

// Key under which the crash guard tracks the reflection helpers of this file.
private object ReflectionGuard

/**
 * For each declared method of klass, invokes it on the annotation to get the argument value, then
 * dispatches on the value's runtime class: Class, a type in vp.e_2.a, enum, nested annotation or
 * array. Nested annotations and arrays get child visitors from visitor.b and visitor.c, and a null
 * child visitor skips that value. Any other value type throws UnsupportedOperationException.
 * visitor.a() runs once after all methods, so an exception midway leaves it uncalled.
 */
fun visitAnnotation(visitor: b0_2, annotation: Annotation, klass: Class<*>) {
    for (method in klass.declaredMethods) {
        val value = try {
            // An IllegalAccessException skips only this method. An InvocationTargetException is
            // not caught and leaves the whole visit. A null result makes !! throw.
            method.invoke(annotation)!!
        } catch (ignored: IllegalAccessException) {
            continue
        }

        val name = oq.g_2.e(method.name)
        var valueClass: Class<*> = value::class.java
        when {
            valueClass == Class::class.java -> visitor.d(
                name,
                (value as Class<*>).classIdOf()
            )

            valueClass in vp.e_2.a -> visitor.e(value, name)

            Enum::class.java.isAssignableFrom(valueClass) -> {
                var enumClass: Class<*> = valueClass
                // An enum constant with its own body is an anonymous subclass whose isEnum is
                // false, so its enclosing class is used to get the declared enum type.
                if (!enumClass.isEnum) enumClass = enumClass.enclosingClass
                visitor.f(
                    name,
                    wp.d_2.a(enumClass),
                    oq.g_2.e((value as Enum<*>).name)
                )
            }

            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // Annotation instances are runtime proxies, so the annotation type is the first
                // implemented interface, not the instance's class.
                val annotationClass = valueClass.interfaces.first()
                val argumentVisitor = visitor.b(wp.d_2.a(annotationClass), name)
                if (argumentVisitor != null) {
                    visitAnnotation(
                        argumentVisitor,
                        value as Annotation,
                        annotationClass
                    )
                }
            }

            valueClass.isArray -> {
                val arrayVisitor: c0_2? = visitor.c(name)
                if (arrayVisitor != null) {
                    // From here valueClass holds the element type, so the branches below test
                    // elements, not the array.
                    valueClass = valueClass.componentType
                    when {
                        valueClass.isEnum -> {
                            val enumValueClassId = wp.d_2.a(valueClass)
                            @Suppress("UNCHECKED_CAST")
                            for (enumValue: Enum<*> in value as Array<out Enum<*>>) {
                                arrayVisitor.e(enumValueClassId, oq.g_2.e(enumValue.name))
                            }
                        }

                        valueClass == Class::class.java -> {
                            @Suppress("UNCHECKED_CAST")
                            for (clazz in value as Array<Class<*>>) {
                                arrayVisitor.d(clazz.classIdOf())
                            }
                        }

                        Annotation::class.java.isAssignableFrom(valueClass) -> {
                            for (annotationValue: Annotation in value as Array<out Annotation>) {
                                // Each element gets its own child visitor, and a null one skips
                                // only that element.
                                val argumentVisitor = arrayVisitor.f(wp.d_2.a(valueClass))
                                if (argumentVisitor != null) {
                                    visitAnnotation(argumentVisitor, annotationValue, valueClass)
                                }
                            }
                        }

                        else -> {
                            for (elementValue in value as Array<*>) {
                                arrayVisitor.c(elementValue)
                            }
                        }
                    }
                    // Closes the array visitor after its elements. This runs only when visitor.c
                    // returned non-null.
                    arrayVisitor.a()
                }
            }

            else -> throw UnsupportedOperationException(
                "Unsupported annotation argument value ($valueClass): $value"
            )
        }
    }
    visitor.a()
}
/**
 * Offers each declared annotation to the visitor with its class id and vp.a_2(annotation). A null
 * returned visitor skips that annotation's arguments. visitor.a() is called once at the end.
 */
fun visitAnnotations(klass: Class<*>, visitor: d0_2) {
    for (annotation in klass.declaredAnnotations) {
        val annotationClass = annotation.annotationClass.java
        val v = visitor.b(wp.d_2.a(annotationClass), vp.a_2(annotation))
        if (v != null) {
            visitAnnotation(v, annotation, annotationClass)
        }
    }
    visitor.a()
}
/**
 * Resolves a resource reference through AppCompatResources first. Falls back to the TypedArray's
 * own getColorStateList when the attribute is absent, its resource id is 0 (for example an inline
 * color literal), or the AppCompat lookup gives null.
 */
fun resolveColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resId = array.getResourceId(index, ZERO)
        if (resId != ZERO) {
            val colors = AppCompatResources.getColorStateList(context, resId)
            if (colors != null) {
                return colors
            }
        }
    }
    return array.getColorStateList(index)
}
/**
 * Rasterizes the drawable into a new ARGB_8888 bitmap of exactly width by height. Both sizes must
 * be given, otherwise the same drawable is returned untouched. Sizes of zero or less make
 * createBitmap throw.
 */
fun resizeDrawable(
    drawable: Drawable,
    context: Context,
    width: Int?,
    height: Int?
): Drawable {
    return if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the bounds of the caller's drawable as a side effect of drawing it.
        drawable.setBounds(ZERO, ZERO, width, height)
        drawable.draw(canvas)
        BitmapDrawable(context.resources, bitmap)
    } else {
        drawable
    }
}
/**
 * A null color leaves any existing tint in place. Otherwise one color is applied for every state.
 */
fun Drawable.tintDrawable(color: Int?) {
    if (color != null) {
        DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
    }
}
fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val resId = array.getResourceId(index, ZERO)
        if (resId != ZERO) {
            val drawable = AppCompatResources.getDrawable(context, resId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return array.getDrawable(index)
}
/**
 * The buffer views the whole array from offset 0, so position and limit cover all size bytes.
 */
fun ByteArray.byteReadChannel(): ByteReadChannel {
    val buffer = ByteBuffer.wrap(this, ZERO, size)
    return ByteReadChannel(buffer)
}
/**
 * Strips array layers while counting them, then builds a tq.f_2 from the innermost class and the
 * remaining nesting. For primitives one level is folded into the primitive array type: int[][]
 * gives nestedness 2, becomes the IntArray-style arrayTypeFqName with nestedness 1, and a plain
 * int keeps 0. For reference types the wp.d_2.a id is replaced by pp.d_2.f(classId.b()) when that
 * is non-null.
 */
fun Class<*>.classIdOf(): tq.f_2 {
    var klass: Class<*> = this
    var arrayNestedness = 0
    while (klass.isArray) {
        arrayNestedness++
        klass = klass.componentType
    }
    return if (klass.isPrimitive) {
        when (klass) {
            Void.TYPE -> tq.f_2(
                oq.b_2.l(np.r_2.d.h()),
                arrayNestedness
            )

            else -> {
                // The primitive is looked up in wq.c_2 by its Java name, such as "int".
                val primitiveType = wq.c_2.get(klass.name).primitiveType
                if (arrayNestedness > 0) {
                    tq.f_2(
                        oq.b_2.l(primitiveType.arrayTypeFqName),
                        --arrayNestedness
                    )
                } else {
                    tq.f_2(oq.b_2.l(primitiveType.typeFqName), arrayNestedness)
                }
            }
        }
    } else {
        val classId = wp.d_2.a(klass)
        tq.f_2(
            pp.d_2.f(classId.b())
                ?: classId,
            arrayNestedness
        )
    }
}
/**
 * Null when the header is absent. A non-numeric value makes toLong throw NumberFormatException.
 */
fun io.ktor.http.HttpMessage.contentLength(): Long? = headers.get("Content-Length")?.toLong()
fun io.ktor.http.HttpMessageBuilder.requestContentType(): io.ktor.http.ContentType? = headers.get("Content-Type")?.let { io.ktor.http.ContentType.parse(it) }
fun io.ktor.client.statement.HttpResponse.responseContentType(): io.ktor.http.ContentType? = headers.get("Content-Type")?.let { io.ktor.http.ContentType.parse(it) }
/**
 * Replaces every existing Content-Type value with the single new one after passing the string to
 * c.i.
 */
fun rm.d_2.setContentType(type: io.ktor.http.ContentType) {
    val value = type.toString()
    c.i(value)
    val values = c.f("Content-Type")
    values.clear()
    values.add(value)
}
/**
 * Parses in the device's default time zone and formats the same instant in UTC. On a UTC+2 device
 * "... 10:00:00" becomes "... 08:00:00". Any exception returns the input unchanged.
 */
fun String.toUtcTimestamp(): String {
    return try {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = sourceFormat.parse(this)
        val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        targetFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
/**
 * Expects 12-hour input with an English AM/PM marker, such as "... 3:05 PM", and outputs "MMM d,
 * h:mm a" in the stored language's locale. Only ParseException falls back to the input. Other
 * exceptions propagate.
 */
fun formatLocalDateTime(timeDate: String): String {
    return try {
        val parser = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH)
        val date = parser.parse(timeDate)
        val formatter = SimpleDateFormat(
            "MMM d, h:mm a",
            Locale(AppHelper.getInstance().getStoredLanguageTag())
        )
        formatter.format(date)
    } catch (e: ParseException) {
        timeDate
    }
}
/**
 * Returns milliseconds from now until dateTime, both cut to whole minutes. The value is positive
 * for future times. The input is read as a wall-clock time, and "now" is the wall clock in the
 * concept's default time zone, re-parsed in the device zone so both sides compare as local wall
 * clocks. If the input reads 14:30:45 and that zone's clock reads 14:00, the result is 1,800,000.
 * A ParseException is rethrown as RuntimeException.
 */
fun timeDifferenceFromNow(dateTime: String): Long {
    val formatDayMonth = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    try {
        val parsedDate = formatDayMonth.parse(dateTime)
        val outputFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        // Formatting without seconds and parsing back drops the seconds, so 14:30:45 counts as
        // 14:30.
        val myDate1 = outputFormat1.parse(outputFormat1.format(parsedDate))
        val outputFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        formatDayMonth.timeZone = TimeZone.getTimeZone("GMT+3")
        val myDate2 = outputFormat2.parse(
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
                // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown
                // defaultTimezone silently means GMT.
                timeZone = TimeZone.getTimeZone(AppCache.getInstance().getConcept().defaultTimezone)
            }.format(Date(System.currentTimeMillis()))
        )
        return myDate1.time - myDate2.time
    } catch (e: ParseException) {
        throw RuntimeException(e)
    }
}
/**
 * Turns "yyyy-MM-dd" into a month abbreviation and day in the stored language's locale. An
 * unparseable input is returned unchanged.
 */
fun formatShortDate(input: String): String {
    return try {
        val sourceDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(input)!!
        val time = SimpleDateFormat("MMM d", Locale(AppHelper.getInstance().getStoredLanguageTag())).format(sourceDate)
        time
    } catch (e: ParseException) {
        input
    }
}
/**
 * Formats only the hour, minute and marker in the stored language's locale. Any exception returns
 * Date.toString().
 */
fun formatTime(aDate: Date): String {
    try {
        val sdf =
            SimpleDateFormat("h:mm a", Locale(AppHelper.getInstance().getStoredLanguageTag()))
        sdf.format(aDate)
        return sdf.format(aDate)
    } catch (e: Exception) {
        return aDate.toString()
    }
}
/**
 * Recursively replaces each widget's listener with a tracking wrapper that is handed the previous
 * listener. The existing listener is read from private framework fields by reflection. If a caught
 * reflection failure occurs, the wrapper receives null. CompoundButton is tested before Button
 * because it is a Button subclass. Calling this twice on one tree wraps the wrappers again and
 * adds a second text watcher.
 */
fun trackViewInteractions(view: View) {
    if (view is ViewGroup) {
        trackChildViews(view)
    } else if (view is CompoundButton) {
        var listener: CompoundButton.OnCheckedChangeListener? = null
        try {
            val declaredField = Class.forName("android.widget.CompoundButton")
                .getDeclaredField("mOnCheckedChangeListener")
            declaredField.isAccessible = true
            val current = declaredField.get(view)
            if (current is CompoundButton.OnCheckedChangeListener) {
                listener = current
            }
        } catch (e: NoSuchFieldException) {
            Log.e("Reflection", "No Such Field.", null)
        } catch (e: IllegalAccessException) {
            Log.e("Reflection", "Illegal Access.", null)
        } catch (e: ClassNotFoundException) {
            Log.e("Reflection", "Class Not Found.", null)
        }
        // The wrapper replaces the original listener, and the original is reachable only through
        // the wrapper.
        view.setOnCheckedChangeListener(SwitchClickListener(view, listener))
    } else if (view is Button) {
        var clickListener: View.OnClickListener? = null
        try {
            val listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
            listenerInfoField.isAccessible = true
            val listenerInfo = listenerInfoField.get(view)
            val clickListenerField = Class.forName("android.view.View\$ListenerInfo")
                .getDeclaredField("mOnClickListener")
            // A view with no listeners set may have no ListenerInfo object, in which case the
            // wrapper gets null.
            if (listenerInfo != null) {
                val current = clickListenerField.get(listenerInfo)
                if (current is View.OnClickListener) {
                    clickListener = current
                }
            }
        } catch (e: NoSuchFieldException) {
            Log.e("Reflection", "No Such Field.", null)
        } catch (e: IllegalAccessException) {
            Log.e("Reflection", "Illegal Access.", null)
        } catch (e: ClassNotFoundException) {
            Log.e("Reflection", "Class Not Found.", null)
        }
        view.setOnClickListener(SwitchClickListener(17, view, clickListener))
    } else if (view is EditText) {
        view.addTextChangedListener(t2_2(view, 4))
    } else if (view is SeekBar) {
        var listener: SeekBar.OnSeekBarChangeListener? = null
        try {
            val declaredField = Class.forName("android.widget.SeekBar")
                .getDeclaredField("mOnSeekBarChangeListener")
            declaredField.isAccessible = true
            val current = declaredField.get(view)
            if (current is SeekBar.OnSeekBarChangeListener) {
                listener = current
            }
        } catch (e: NoSuchFieldException) {
            Log.e("Reflection", "No Such Field.", null)
        } catch (e: IllegalAccessException) {
            Log.e("Reflection", "Illegal Access.", null)
        } catch (e: ClassNotFoundException) {
            Log.e("Reflection", "Class Not Found.", null)
        }
        view.setOnSeekBarChangeListener(SeekBarTrackingListener(listener))
    } else if (view is Spinner) {
        val adapterView: AdapterView<*> = view
        val onItemSelectedListener = adapterView.onItemSelectedListener
        adapterView.onItemSelectedListener = b2_2(onItemSelectedListener, 2)
    }
}
/**
 * Children are collected into a list before recursing, and each one is passed to
 * trackViewInteractions.
 */
fun trackChildViews(parent: ViewGroup) {
    val children = (0 until parent.childCount).map { parent.getChildAt(it) }
    for (child in children) {
        trackViewInteractions(child)
    }
}
/**
 * Records an event carrying the view's simple class name, such as "Button", and the current time,
 * logs it, then hands it to EventTracker.
 */
fun addActionEvent(text: String, actionString: String, view: View) {
    val simpleName = view.javaClass.simpleName
    val actionEvent = ActionEvent(text, simpleName, actionString, "", 0, java.util.Date(), EventType())
    Log.d("l", "added action event: $actionEvent")
    EventTracker.record(actionEvent)
}
/**
 * Same resolution order as resolveColorStateList, for AppCompat's TintTypedArray.
 */
fun resolveColorStateListCompat(context: Context, array: TintTypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resId = array.getResourceId(index, ZERO)
        if (resId != ZERO) {
            val colors = AppCompatResources.getColorStateList(context, resId)
            if (colors != null) {
                return colors
            }
        }
    }
    return array.getColorStateList(index)
}
/**
 * When the attribute holds a theme reference such as ?attr/x, TYPE_ATTRIBUTE is set and data is
 * the referenced attribute id, which is resolved against the context's theme. Otherwise the
 * dimension is read directly. In both cases fallbackValue is used when no dimension is found.
 */
fun resolveDimensionPixelSize(
    context: Context,
    array: TypedArray,
    index: Int,
    fallbackValue: Int,
): Int {
    val tempValue = TypedValue()
    return if (array.getValue(index, tempValue) && tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
        val themeArray = context.theme.obtainStyledAttributes(intArrayOf(tempValue.data))
        val size = themeArray.getDimensionPixelSize(0, fallbackValue)
        // The temporary styled array must be recycled after reading.
        themeArray.recycle()
        size
    } else {
        array.getDimensionPixelSize(index, fallbackValue)
    }
}

/**
 * Returns null immediately once the crash handler has marked ReflectionGuard as crashing, so every
 * guarded helper here stops trying after one reported failure. A missing class gives null without
 * reporting. Any other throwable is reported and also gives null.
 */
fun String.loadClassOrNull(): Class<*>? {
    if (CrashShieldHandler.isObjectCrashing(ReflectionGuard::class.java)) {
        return null
    }
    return try {
        Class.forName(this)
    } catch (ignored: ClassNotFoundException) {
        null
    } catch (throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, ReflectionGuard::class.java)
        null
    }
}
/**
 * getMethod finds only public methods, including inherited ones. A missing method returns null
 * without being reported to the crash handler.
 */
fun findMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
    if (CrashShieldHandler.isObjectCrashing(ReflectionGuard::class.java)) {
        return null
    }
    return try {
        try {
            clazz.getMethod(name, *parameterTypes)
        } catch (ignored: NoSuchMethodException) {
            null
        }
    } catch (throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, ReflectionGuard::class.java)
        null
    }
}
/**
 * Reads a public static field. Any failure, including a missing or non-static field, returns null
 * and is not reported.
 */
fun getStaticFieldValue(clazz: Class<*>, name: String): Any? {
    return try {
        clazz.getField(name).get(null)
    } catch (throwable: Throwable) {
        null
    }
}
/**
 * Casts the receiver to clazz first, so a mismatched receiver throws ClassCastException and is
 * reported. A null receiver is passed through for static methods. IllegalAccess and
 * InvocationTarget failures return null without reporting.
 */
fun invokeMethod(clazz: Class<*>, receiver: Any?, method: Method, vararg args: Any?): Any? {
    if (CrashShieldHandler.isObjectCrashing(ReflectionGuard::class.java)) {
        return null
    }
    return try {
        val receivingClass = receiver?.let(clazz::cast) ?: receiver
        try {
            method.invoke(receivingClass, *args)
        } catch (ignored: IllegalAccessException) {
            null
        } catch (ignored: InvocationTargetException) {
            null
        }
    } catch (throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, ReflectionGuard::class.java)
        null
    }
}
/**
 * Class.forName also initializes the class. Any throwable, including one from a static
 * initializer, yields false.
 */
fun isClassAvailable(name: String): Boolean {
    return try {
        Class.forName(name).name.isNotEmpty()
    } catch (throwable: Throwable) {
        false
    }
}
/**
 * Returns the _data column of the first matching row, or null when there are no rows. A null uri
 * makes !! throw inside the try, so it is printed and null is returned. The cursor is closed on
 * every path.
 */
fun getDataColumn(
    context: Context, uri: Uri?, selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)
    try {
        cursor = context.contentResolver.query(
            uri!!, projection, selection, selectionArgs,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(index)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        cursor?.close()
    }
    return null
}
fun isLargeFontScale(context: Context): Boolean {
    val configuration = context.resources.configuration
    // A scale of 1.3 or more counts as large: 1.3 gives true, 1.15 gives false.
    return (configuration.fontScale >= 1.3f)
}
/**
 * Tries each known document authority, then plain content and file schemes. If no path results, it
 * copies the content into the cache directory and returns the copy's path. The result is null when
 * even the copy fails.
 */
fun getFilePath(context: Context, uri: Uri): String? {
    var filePath: String? = null

    if (DocumentsContract.isDocumentUri(context, uri)) {
        if ("com.android.externalstorage.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // A document id such as "primary:Download/a.txt" splits into the volume "primary" and
            // the relative path "Download/a.txt".
            val type: String = split[0]

            filePath = if ("primary".equals(type, ignoreCase = true)) {
                if (split.size > 1) Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1] else Environment
                    .getExternalStorageDirectory().toString() + "/"
            } else {
                // A non-primary volume id is used as a directory name, so "1234-ABCD:Music/x.mp3"
                // becomes "storage/1234-ABCD/Music/x.mp3".
                val externalSdPath = "storage/" + docId.replace(":", "/")
                if (File(externalSdPath).exists()) externalSdPath else "/storage/sdcard/" + split[1]
            }
        } else if ("com.android.providers.downloads.documents" == uri.authority) {
            var file: File? = null
            val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
                // First tries the display name under the public Download directory and returns it
                // only if that file exists.
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    val fileName = cursor.getString(index)
                    if (fileName != null) {
                        file = File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Download/" + fileName
                        )
                        if (file.exists()) {
                            return file.toString()
                        }
                    }
                }
            } finally {
                cursor?.close()
            }
            val id = DocumentsContract.getDocumentId(uri)
            // An id such as "msf:123" yields "123". A non-numeric id makes Long.valueOf throw out
            // of this method.
            val realId =
                if (id.contains(":")) id.split(":")[1] else id
            var contentUri = Uri.parse("content://downloads/public_downloads")
            val realIdNumber = java.lang.Long.valueOf(realId)
            contentUri = ContentUris.withAppendedId(contentUri, realIdNumber)
            filePath = getDataColumn(context, contentUri, null, null)

        } else if ("com.android.providers.media.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val type: String = split[0]

            // Types other than image, video and audio give a null uri. getDataColumn then returns
            // null, and the path falls through to the cache copy.
            val contentUri: Uri? = when (type) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }

            val selection = "_id=?"
            val selectionArgs = arrayOf(split[1])
            filePath = getDataColumn(context, contentUri, selection, selectionArgs)
        }
    } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
        // For this one authority the last path segment is taken as the path without querying.
        filePath = if ("com.google.android.apps.photos.content" == uri
                .authority
        ) uri.lastPathSegment else getDataColumn(context, uri, null, null)
    } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
        filePath = uri.path
    }
    if (filePath == null) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var f: File? = null
        // Becomes true only after the whole stream has been copied, so a partial copy is never
        // returned.
        var copied = false
        try {
            val fileName: String = uri.fileName()
            inputStream = context.contentResolver.openInputStream(uri)
            f = context.cacheDir.cacheFile(fileName)
            if (f != null) {
                outputStream = FileOutputStream(f)
                if (inputStream != null) {
                    inputStream.copyTo(outputStream, 4096)
                    copied = true
                }
            }
        } catch (e: IOException) {
            // A failed copy leaves the path unresolved.
        } finally {
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
            }

            try {
                outputStream?.close()
            } catch (ignored: IOException) {
                // A failed close may mean the file is incomplete, so the copy is treated as
                // failed.
                copied = false
            }
        }
        if (copied) {
            filePath = f?.path
        }
    }
    return filePath
}
/**
 * Strings over 4000 characters take the first 4000 and recurse on the rest. 9000 characters
 * recurse with 5000, then 1000, which stops. Empty input does nothing.
 */
fun logLongString(str: String) {
    if (!TextUtils.isEmpty(str)) {
        if (str.length > 4000) {
            val chunk = str.substring(0, 4000)
            logLongString(str.substring(4000))
        }
    }
}

/**
 * Pretty-prints with an indent of 2 spaces and passes the text to logLongString. JSON and other
 * exceptions are only printed.
 */
fun logJson(obj: JSONObject) {
    try {
        try {
            val output =
                obj.toString(2)
            logLongString(output)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
