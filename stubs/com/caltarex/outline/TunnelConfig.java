// Stand-in for the Outline tunnel library's com.caltarex.outline.TunnelConfig: the Shadowsocks
// server a tunnel is started for, sent to the tunnel service over its binder.
package com.caltarex.outline;

import android.os.Parcel;
import android.os.Parcelable;

public final class TunnelConfig implements Parcelable {
    public final String id;
    public final String host;
    public final int port;
    public final String password;
    public final String method;
    public final boolean udpEnabled;

    public TunnelConfig(String id, String host, int port, String password, String method, boolean udpEnabled) {
        this.id = id;
        this.host = host;
        this.port = port;
        this.password = password;
        this.method = method;
        this.udpEnabled = udpEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(host);
        dest.writeInt(port);
        dest.writeString(password);
        dest.writeString(method);
        dest.writeInt(udpEnabled ? 1 : 0);
    }

    public static final Creator<TunnelConfig> CREATOR = new Creator<TunnelConfig>() {
        @Override
        public TunnelConfig createFromParcel(Parcel source) {
            return new TunnelConfig(source.readString(), source.readString(), source.readInt(),
                    source.readString(), source.readString(), source.readInt() != 0);
        }

        @Override
        public TunnelConfig[] newArray(int size) {
            return new TunnelConfig[size];
        }
    };
}
