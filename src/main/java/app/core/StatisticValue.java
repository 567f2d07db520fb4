/*
 * A keyed numeric statistic: type picks the key name reported by getKey, and v holds the number,
 * either boxed from a long or taken as a Long that may be null.
 */
package app.core;

public final class StatisticValue implements Statistic {

    /**
     * Selects the key in getKey; values 0 to 9 have distinct names.
     */
    public final int type;
    public final Long v;

    /**
     * Every branch boxes v the same way, so type affects only the key; any int is accepted.
     */
    public StatisticValue(int type, long v) {
        this.type = type;
        switch (type) {
            case 2:
                this.v = Long.valueOf(v);
                return;
            case 7:
                this.v = Long.valueOf(v);
                return;
            case 8:
                this.v = Long.valueOf(v);
                return;
            case 9:
                this.v = Long.valueOf(v);
                return;
            default:
                this.v = Long.valueOf(v);
        }
    }

    /**
     * This constructor can store null, and getValue then returns null.
     */
    public StatisticValue(Long l, int type) {
        this.type = type;
        switch (type) {
            case 3:
                v = l;
                return;
            case 4:
                v = l;
                return;
            case 5:
                v = l;
                return;
            case 6:
                this.v = l;
                return;
            default:
                this.v = l;
        }
    }

    @Override
    public final Object getValue() {
        // Returns v for every type.
        switch (type){
            case 0:
                return v;
            case 1:
                return v;
            case 2:
                return v;
            case 3:
                return v;
            case 4:
                return v;
            case 5:
                return v;
            case 6:
                return v;
            case 7:
                return v;
            case 8:
                return v;
            default:
                return v;
        }
    }

    @Override
    public final String getKey() {
        // Types 0 to 8 each have their own key, e.g. 3 gives "speedTestDownload"; 9 and any other
        // value, negatives included, give "vpnConnectionTotalAttemptsCount".
        switch (type) {
            case 0:
                return "deviceRamMegabytes";
            case 1:
                return "profileId";
            case 2:
                return "sessionsCount";
            case 3:
                return "speedTestDownload";
            case 4:
                return "speedTestUpload";
            case 5:
                return "speedTestVpnDownload";
            case 6:
                return "speedTestVpnUpload";
            case 7:
                return "vpnConnectionFailedAttemptsCount";
            case 8:
                return "vpnConnectionSuccessfulAttemptsCount";
            default:
                return "vpnConnectionTotalAttemptsCount";
        }
    }
}
