/*
 * Bundles unrelated helpers behind the two shared fields value and payload, whose meaning is fixed
 * by the constructor that ran; no method here reassigns them afterwards. Each instance method
 * casts payload to the one type it needs, so calling a method on an instance built for another
 * purpose throws ClassCastException. The calendar methods work as a set: the two-CalendarDay
 * constructor stores a first-of-month start and a month count, indexOf maps a day to its month
 * offset, and getItem maps an offset back to a day. The static Room methods use no instance state
 * and must describe the same tables and columns.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.ixravel.database.AppDatabase_Impl;

import cd.SheetOptions;
import cd.SheetStyle;
import r5.LoadState;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

/**
 * One class for several small library helpers, chosen by constructor: Glide's bitmap-to-bytes
 * transcoder (public ResourceTranscoder), an AlertDialog builder (appcompat's public
 * AlertDialog.Builder), Room's table creation and schema check for AppDatabase, a month range of the
 * calendar view, and a bottom sheet state tap. The calendar's DateRangeIndex is package-private in
 * material-calendarview, so indexOf/getCount/getItem stand as plain methods.
 */
public final class DialogBuilder implements
        ResourceTranscoder<Bitmap, byte[]>,
        AccessibilityViewCommand {
    /**
     * Compression quality for transcode, sheet state for perform, inclusive month count for the
     * calendar range, or the int passed to SheetOptions; stays 0 when a constructor leaves it
     * unset.
     */
    public int value;
    /**
     * Its runtime type must match the method called, for example a Bitmap.CompressFormat for
     * transcode or a CalendarDay for indexOf and getItem.
     */
    public Object payload;

    /**
     * Fits the instance only for transcode or createOptions; kinds 3 and 6 leave value at 0.
     */
    public DialogBuilder(int n10) {
        this.initFromKind(n10);
    }

    /**
     * Kind 6, so createOptions on the result gives SheetOptions with 0 and SheetStyle.DEFAULT.
     */
    public static DialogBuilder createDefault() {
        return new DialogBuilder(6);
    }

    /**
     * CREATE TABLE IF NOT EXISTS leaves an existing table with its old columns, even if they
     * differ; validateTables detects that. Any change to a column here must be mirrored there, or
     * a freshly created database fails its own check.
     */
    public static void createTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, `ar_name` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_groups` (`item_group_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`item_group_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `modifier_items` (`item_group_modifier_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `modifier_group_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`item_group_modifier_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`item_ingredient_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_ingredient_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `allergens` (`item_allergen_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_allergen_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, `excluded_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `menu_items_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `enabled` INTEGER, `disable_for_pickup` INTEGER, `disable_for_delivery` INTEGER, `excluded_locations` TEXT, `out_of_stock_locations` TEXT, `excluded_apps` TEXT, `calories` TEXT, `calorie_count` INTEGER, PRIMARY KEY(`id`))");
        // Room keeps its schema identity hash in this single-row table and compares it with the
        // expected hash when opening the database.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under key 42 and overwrites any hash left by an earlier
        // schema.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e4f9c58e72c2cd166187d626583d086')");
    }

    /**
     * Compares each table's live schema in a fixed order and returns at the first mismatch, so the
     * message names only that table with its expected and found descriptions. A valid result needs
     * all ten tables to equal the descriptions built here.
     */
    public static ValidationResult validateTables(SupportSQLiteDatabase database) {
        HashMap columns = new HashMap<>(4);
        // Arguments are name, declared type, not-null flag, primary key position, default value
        // and origin; position 1 marks the lone key column, 0 every other column.
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new Column("created", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("menu_categories", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(database, "menu_categories");
        // A missing table reads back with no columns, so it fails here just like a changed one.
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "menu_categories(com.ixravel.database.entities.MenuCategoryDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(7);
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("name", new Column("name", "TEXT", false, 0, null, 1));
        columns.put("menu_category_id", new Column("menu_category_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new Column("created", "INTEGER", true, 0, null, 1));
        columns.put("ar_name", new Column("ar_name", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_items", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_items");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "menu_items(com.ixravel.database.entities.MenuItemDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(6);
        columns.put("item_group_id", new Column("item_group_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("modifier_groups", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "modifier_groups");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "modifier_groups(com.ixravel.database.entities.ModifierGroupDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(7);
        columns.put("item_group_modifier_id", new Column("item_group_modifier_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("modifier_group_id", new Column("modifier_group_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new Column("created", "INTEGER", true, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("modifier_items", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "modifier_items");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "modifier_items(com.ixravel.database.entities.ModifierItemDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("item_ingredient_id", new Column("item_ingredient_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("ingredients", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "ingredients");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "ingredients(com.ixravel.database.entities.IngredientDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("item_allergen_id", new Column("item_allergen_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("allergens", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "allergens");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "allergens(com.ixravel.database.entities.AllergenDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(4);
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("stores", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "stores");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "stores(com.ixravel.database.entities.StoreDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(3);
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("data", new Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("facilities", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "facilities");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "facilities(com.ixravel.database.entities.FacilityEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(8);
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        // Unlike the menu_categories table above, application_id is NOT NULL in this table's DDL,
        // so its not-null flag is true.
        columns.put("application_id", new Column("application_id", "TEXT", true, 0, null, 1));
        columns.put("name", new Column("name", "TEXT", false, 0, null, 1));
        columns.put("image_uri", new Column("image_uri", "TEXT", false, 0, null, 1));
        columns.put("display_order", new Column("display_order", "INTEGER", false, 0, null, 1));
        columns.put("enabled", new Column("enabled", "INTEGER", false, 0, null, 1));
        columns.put("excluded_locations", new Column("excluded_locations", "TEXT", false, 0, null, 1));
        columns.put("excluded_apps", new Column("excluded_apps", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_categories_entity", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_categories_entity");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "menu_categories_entity(com.ixravel.database.entities.MenuCategoryEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Besides the three leading id columns, must_be_customized and is_combo are the only
        // not-null columns, matching the DDL.
        columns = new HashMap<>(19);
        columns.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new Column("application_id", "TEXT", true, 0, null, 1));
        columns.put("menu_category_id", new Column("menu_category_id", "TEXT", true, 0, null, 1));
        columns.put("name", new Column("name", "TEXT", false, 0, null, 1));
        columns.put("description", new Column("description", "TEXT", false, 0, null, 1));
        columns.put("image_uri", new Column("image_uri", "TEXT", false, 0, null, 1));
        columns.put("price", new Column("price", "REAL", false, 0, null, 1));
        columns.put("prices", new Column("prices", "TEXT", false, 0, null, 1));
        columns.put("display_order", new Column("display_order", "INTEGER", false, 0, null, 1));
        columns.put("must_be_customized", new Column("must_be_customized", "INTEGER", true, 0, null, 1));
        columns.put("is_combo", new Column("is_combo", "INTEGER", true, 0, null, 1));
        columns.put("enabled", new Column("enabled", "INTEGER", false, 0, null, 1));
        columns.put("disable_for_pickup", new Column("disable_for_pickup", "INTEGER", false, 0, null, 1));
        columns.put("disable_for_delivery", new Column("disable_for_delivery", "INTEGER", false, 0, null, 1));
        columns.put("excluded_locations", new Column("excluded_locations", "TEXT", false, 0, null, 1));
        columns.put("out_of_stock_locations", new Column("out_of_stock_locations", "TEXT", false, 0, null, 1));
        columns.put("excluded_apps", new Column("excluded_apps", "TEXT", false, 0, null, 1));
        columns.put("calories", new Column("calories", "TEXT", false, 0, null, 1));
        columns.put("calorie_count", new Column("calorie_count", "INTEGER", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_items_entity", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_items_entity");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "menu_items_entity(com.ixravel.database.entities.MenuItemEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Reached only once all ten tables compared equal.
        return new ValidationResult(true, null);
    }

    /**
     * Returns the month offset of day from the payload's month, ignoring day of month on both
     * sides; earlier months give negative values. Example: payload (Y, 10, 1) and day (Y+1, 0, 15)
     * become the first of month 11 in Y and of month 1 in Y+1, two months apart, so the result is
     * 2.
     */
    public final int indexOf(CalendarDay day) {
        // Moving both sides to day 1 leaves Period with whole months and no days; toTotalMonths
        // folds its years into months as years times 12 plus months.
        return (int) Period.between(dateOf((CalendarDay) this.payload).withDayOfMonth(1), dateOf(day).withDayOfMonth(1)).toTotalMonths();
    }

    /**
     * Moves the bottom sheet held in payload to the state in value, ignoring the view and
     * arguments; build it with the Object-and-int constructor.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.payload).setState(this.value);
        // Returning true reports the command as performed.
        return true;
    }

    /**
     * Expects a SheetStyle payload, as set by kind 6 or passed to the Object-and-int constructor.
     */
    public final SheetOptions createOptions() {
        return new SheetOptions(this.value, (SheetStyle) this.payload);
    }

    /**
     * Settings made through the setters below before this call go into the dialog; later setter
     * calls change only the builder.
     */
    public final AlertDialog createDialog() {
        // The payload must be the AlertDialog.Builder made by the Context constructor, or the cast
        // fails.
        return ((AlertDialog.Builder) this.payload).create();
    }

    /**
     * For the calendar range this is the inclusive month count computed in the two-CalendarDay
     * constructor, and the valid getItem positions run from 0 to one less than it.
     */
    public final int getCount() {
        return this.value;
    }

    /**
     * Inverse of indexOf, so indexOf(getItem(n)) is n. Example: payload (Y, 10, 1) and n = 2 give
     * the first of month 1 in Y+1, returned as CalendarDay (Y+1, 0, 1).
     */
    public final CalendarDay getItem(int n10) {
        LocalDate date = dateOf((CalendarDay) this.payload).plusMonths(n10);
        // Subtracting 1 returns to CalendarDay's month numbering; the day stays that of payload,
        // which the two-CalendarDay constructor sets to 1.
        return CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    /**
     * LocalDate supplies the month arithmetic; a CalendarDay that is not a real date makes
     * LocalDate.of throw DateTimeException.
     */
    private static LocalDate dateOf(CalendarDay day) {
        // CalendarDay counts months from 0.
        return LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay());
    }

    /**
     * Takes effect only on dialogs created afterwards by createDialog.
     */
    public final void setCancelable(boolean bl2) {
        ((AlertDialog.Builder) this.payload).setCancelable(bl2);
    }

    public final void setCustomView(View view) {
        // Only valid on a builder made with the Context constructor, whose payload is
        // AlertDialog.Builder.
        ((AlertDialog.Builder) this.payload).setView(view);
    }

    public final void setMessage(CharSequence charSequence) {
        ((AlertDialog.Builder) this.payload).setMessage(charSequence);
    }

    public final void setTitle(CharSequence charSequence) {
        ((AlertDialog.Builder) this.payload).setTitle(charSequence);
    }

    /**
     * Compresses the bitmap with the format in payload at the quality in value, such as JPEG at
     * 100 for int kinds other than 3 and 6, and gives Glide the encoded bytes.
     */
    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        // The whole encoded image is held in memory until toByteArray copies it out.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality runs from 0 to 100 and is ignored by lossless formats such as PNG.
        resource.get().compress((Bitmap.CompressFormat) this.payload, this.value, stream);
        // Released only after compress has read the pixels; callers must not use the input
        // resource afterwards.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }

    // Kinds 3 and 6 select a preset payload; any other kind sets up full-quality JPEG compression.
    private void initFromKind(int kind) {
        if (kind != 3) {
            if (kind != 6) {
                this.initPayload(Bitmap.CompressFormat.JPEG, 100);
                return;
            }
            // Kinds 3 and 6 leave value at 0, which createOptions passes on.
            this.payload = SheetStyle.DEFAULT;
            return;
        }
        this.payload = LoadState.SUCCESS;
    }

    /**
     * Shared by the int and Object-and-int constructors so payload and value are always set
     * together.
     */
    private void initPayload(Object object, int n10) {
        this.payload = object;
        this.value = n10;
    }

    /**
     * The Serializable type only narrows what callers pass; methods still cast payload to their
     * own type.
     */
    public DialogBuilder(int n10, Serializable serializable) {
        this.value = n10;
        this.payload = serializable;
    }

    public DialogBuilder(Context context) {
        // The builder resolves the context's alert dialog theme itself.
        this.payload = new AlertDialog.Builder(context);
    }

    /**
     * Example: min (Y, 2, 20) and max (Y, 4, 3) give payload (Y, 2, 1) and value 2 + 1 = 3; a max
     * in an earlier month than min gives 0 or less.
     */
    public DialogBuilder(CalendarDay min, CalendarDay max) {
        int year = min.getYear();
        int month = min.getMonth();
        this.payload = new CalendarDay(year, month, 1);
        // indexOf reads payload, so payload must be set first; adding 1 counts both end months,
        // giving 1 when min and max share a month.
        this.value = this.indexOf(max) + 1;
    }

    public DialogBuilder(AppDatabase_Impl database) {
        this.payload = database;
        this.value = 11;
    }

    /**
     * Pass a BottomSheetBehavior and state for perform, a Bitmap.CompressFormat and quality for
     * transcode, or a SheetStyle and int for createOptions.
     */
    public DialogBuilder(Object object, int n10) {
        this.initPayload(object, n10);
    }
}
