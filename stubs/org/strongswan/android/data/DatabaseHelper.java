// Stand-in for strongSwan's org.strongswan.android.data.DatabaseHelper: the SQLite database that
// holds the VPN profiles.
package org.strongswan.android.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "strongswan.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_VPNPROFILE = "vpnprofile";
    public static final String KEY_ID = "_id";
    public static final String KEY_UUID = "_uuid";
    public static final String KEY_NAME = "name";
    public static final String KEY_GATEWAY = "gateway";
    public static final String KEY_PORT = "port";
    public static final String KEY_VPN_TYPE = "vpn_type";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    static final String[] ALL_COLUMNS = {
            KEY_ID, KEY_UUID, KEY_NAME, KEY_GATEWAY, KEY_PORT, KEY_VPN_TYPE, KEY_USERNAME, KEY_PASSWORD
    };

    public DatabaseHelper(Context context) {
        // The application context, so a helper kept by a delegate does not hold an activity.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates a single, reduced profile table, whereas strongSwan's helper also stores
        // identities, certificate aliases, MTU, subnets and selected apps.
        db.execSQL("CREATE TABLE " + TABLE_VPNPROFILE + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_UUID + " TEXT UNIQUE NOT NULL, "
                + KEY_NAME + " TEXT, "
                + KEY_GATEWAY + " TEXT, "
                + KEY_PORT + " INTEGER, "
                + KEY_VPN_TYPE + " TEXT NOT NULL, "
                + KEY_USERNAME + " TEXT, "
                + KEY_PASSWORD + " TEXT)");
    }

    /**
     * Migrates nothing, unlike strongSwan's helper, which upgrades older databases to its current
     * schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one schema version exists so far.
    }
}
