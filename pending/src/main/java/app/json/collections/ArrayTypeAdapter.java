package app.json.collections;

import app.json.collections.n_2;
import app.json.collections.s_2;
import app.json.collections.y_2;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends n_2 {
    public static final ArrayTypeFactory FACTORY = new ArrayTypeFactory(0);
    public final Class componentType;
    public final n_2 elementTypeAdapter;

    public ArrayTypeAdapter(Class componentType, n_2 typeAdapter) {
        this.componentType = componentType;
        this.elementTypeAdapter = typeAdapter;
    }

    @Override
    public Object fromJson(s_2 jsonReader) {
        ArrayList arrayList = new ArrayList();
        // reads every element of the array
        jsonReader.d();
        while (jsonReader.D()) {
            arrayList.add(this.elementTypeAdapter.fromJson(jsonReader));
        }
        jsonReader.u();
        // Elements are buffered first because the length is only known at the end of the JSON
        // array. Array.set unboxes into primitive component types, and a null element there throws
        // IllegalArgumentException.
        Object newInstance = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void toJson(y_2 jsonWriter, Object obj) {
        // writes every element of the array
        jsonWriter.d();
        // Array.getLength accepts object and primitive arrays alike. A non-array value throws
        // IllegalArgumentException.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementTypeAdapter.toJson(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.v();
    }

    @Override
    public String toString() {
        return this.elementTypeAdapter + ".array()";
    }
}
