/*
 * Gson type adapter that converts between a JSON array and a Java array of a fixed component type,
 * handing each element to an element adapter. Reading buffers the elements in a list first because
 * the length is only known at the closing bracket; writing walks the array through reflection, so
 * primitive arrays work as well as object arrays.
 */
package app.json.collections;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final ArrayTypeFactory FACTORY = new ArrayTypeFactory(0);
    public final Class componentType;
    public final TypeAdapter elementTypeAdapter;

    public ArrayTypeAdapter(Class componentType, TypeAdapter typeAdapter) {
        this.componentType = componentType;
        this.elementTypeAdapter = typeAdapter;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        // reads every element of the array
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.elementTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
        // Array.newInstance uses the component type, so an empty JSON array yields a zero-length
        // array rather than null.
        Object newInstance = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            // Array.set unboxes values for a primitive component type, so a null element read into
            // a primitive array throws IllegalArgumentException.
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // writes every element of the array
        jsonWriter.beginArray();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementTypeAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }

    @Override
    public String toString() {
        // Shows the nesting in debug output, e.g. an element adapter that prints as X gives
        // "X.array()".
        return this.elementTypeAdapter + ".array()";
    }
}
