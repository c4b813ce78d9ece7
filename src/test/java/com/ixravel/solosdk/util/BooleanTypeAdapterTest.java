package com.ixravel.solosdk.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BooleanTypeAdapterTest {
    /**
     * Registered for the boxed Boolean only, so Gson uses it for Boolean values and not for
     * primitive boolean.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Boolean.class, new BooleanTypeAdapter()).create();

    @Test
    public void readsBooleansFromStringsNumbersAndBooleans() {
        // Strings: only "true", in any case, is true, so "yes" is false. Numbers: 2 reads true and
        // 0.5 reads false.
        assertEquals(true, gson.fromJson("\"TRUE\"", Boolean.class));
        assertEquals(false, gson.fromJson("\"yes\"", Boolean.class));
        assertEquals(true, gson.fromJson("2", Boolean.class));
        assertEquals(false, gson.fromJson("0.5", Boolean.class));
        assertEquals(true, gson.fromJson("true", Boolean.class));
    }
}
