/*
 * Reads and writes values in one private preferences file, fetched through the application
 * instance on every call. put picks the typed setter from the value's class, and get picks the
 * getter from the default's class, so a key must be read with a default of the type it was written
 * with. Serializable objects are serialized, Base64-encoded and stored through put as a string,
 * and getSerializableObject reverses those steps.
 */
package com.fd.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.fd.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences of the application: plain values typed by their default (String, Integer,
 * Boolean, Float, Long), and Serializable objects stored as Base64 text. Without an application
 * (no context yet) reads answer the default and writes are dropped.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        Context context = BaseApplication.getInstance();
        // Null until the application instance exists; put and get check for this, and the
        // serializable methods reach the file only through them.
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences sp = sp();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // Anything other than Integer, Boolean, Float or Long, such as a Double or a String, is
        // stored as its toString text.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting a result.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        // A missing key returns the default object itself, so the typed getters below run only for
        // keys that are stored.
        if (sp == null || !sp.contains(key)) {
            return defaultObject;
        }
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, null included, reads the key through the string getter.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * Stores a Serializable object; null removes the key.
     */
    public static void putSerializableObject(String key, Object object) {
        if (object == null) {
            put(key, null);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the text on one line; the read side decodes with the same flag.
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Log.e("SPUtil", "cannot store " + key, e);
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public static Object getSerializableObject(String key) {
        // The empty-string default makes get take its string branch.
        String text = (String) get(key, "");
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Bad Base64 or bytes that do not deserialize raise an exception here, which the catch
            // turns into null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e("SPUtil", "cannot read " + key, e);
            return null;
        }
    }
}
