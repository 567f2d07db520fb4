// Stand-in for strongSwan's org.strongswan.android.data.VpnProfileSource: reads and writes VPN
// profiles in the DatabaseHelper database.
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.strongswan.android.StrongSwanDelegate;

/**
 * Reads and writes only the database, whereas strongSwan's source also merges in the read-only
 * profiles pushed by managed configuration.
 */
public final class VpnProfileSource {
    private final DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    public VpnProfileSource(Context context) {
        // The app's delegate owns the database helper when one is installed, so the engine and
        // the app share one database.
        StrongSwanDelegate delegate = StrongSwanDelegate.getInstance();
        DatabaseHelper helper = delegate != null ? delegate.getDatabaseHelper() : null;
        this.dbHelper = helper != null ? helper : new DatabaseHelper(context);
    }

    public VpnProfileSource open() {
        if (database == null) {
            database = dbHelper.getWritableDatabase();
        }
        return this;
    }

    // The helper may be shared, so only this source's handle is dropped, not the helper.
    public void close() {
        database = null;
    }

    public VpnProfile insertProfile(VpnProfile profile) {
        long insertId = db().insert(DatabaseHelper.TABLE_VPNPROFILE, null, toValues(profile));
        if (insertId == -1) {
            return null;
        }
        profile.setId(insertId);
        return profile;
    }

    public boolean updateVpnProfile(VpnProfile profile) {
        return db().update(DatabaseHelper.TABLE_VPNPROFILE, toValues(profile),
                DatabaseHelper.KEY_UUID + " = ?", new String[]{profile.getUuid().toString()}) > 0;
    }

    public boolean deleteVpnProfile(VpnProfile profile) {
        return db().delete(DatabaseHelper.TABLE_VPNPROFILE,
                DatabaseHelper.KEY_UUID + " = ?", new String[]{profile.getUuid().toString()}) > 0;
    }

    public VpnProfile getVpnProfile(long id) {
        return queryOne(DatabaseHelper.KEY_ID + " = ?", String.valueOf(id));
    }

    public VpnProfile getVpnProfile(UUID uuid) {
        return queryOne(DatabaseHelper.KEY_UUID + " = ?", uuid.toString());
    }

    // A string that is not a UUID matches no profile.
    public VpnProfile getVpnProfile(String uuid) {
        try {
            return getVpnProfile(UUID.fromString(uuid));
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public List<VpnProfile> getAllVpnProfiles() {
        List<VpnProfile> profiles = new ArrayList<>();
        try (Cursor cursor = db().query(DatabaseHelper.TABLE_VPNPROFILE, DatabaseHelper.ALL_COLUMNS,
                null, null, null, null, DatabaseHelper.KEY_ID)) {
            while (cursor.moveToNext()) {
                profiles.add(fromCursor(cursor));
            }
        }
        return profiles;
    }

    private SQLiteDatabase db() {
        if (database == null) {
            throw new IllegalStateException("VpnProfileSource is not open");
        }
        return database;
    }

    private VpnProfile queryOne(String selection, String arg) {
        try (Cursor cursor = db().query(DatabaseHelper.TABLE_VPNPROFILE, DatabaseHelper.ALL_COLUMNS,
                selection, new String[]{arg}, null, null, null)) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    private static ContentValues toValues(VpnProfile profile) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.KEY_UUID, profile.getUuid().toString());
        values.put(DatabaseHelper.KEY_NAME, profile.getName());
        values.put(DatabaseHelper.KEY_GATEWAY, profile.getGateway());
        values.put(DatabaseHelper.KEY_PORT, profile.getPort());
        values.put(DatabaseHelper.KEY_VPN_TYPE, profile.getVpnType().getIdentifier());
        values.put(DatabaseHelper.KEY_USERNAME, profile.getUsername());
        values.put(DatabaseHelper.KEY_PASSWORD, profile.getPassword());
        return values;
    }

    private static VpnProfile fromCursor(Cursor cursor) {
        VpnProfile profile = new VpnProfile();
        profile.setId(cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_ID)));
        profile.setUuid(UUID.fromString(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_UUID))));
        profile.setName(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_NAME)));
        profile.setGateway(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_GATEWAY)));
        int portColumn = cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_PORT);
        profile.setPort(cursor.isNull(portColumn) ? null : cursor.getInt(portColumn));
        profile.setVpnType(VpnType.fromIdentifier(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_VPN_TYPE))));
        profile.setUsername(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_USERNAME)));
        profile.setPassword(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.KEY_PASSWORD)));
        return profile;
    }
}
