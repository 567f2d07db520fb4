/*
 * Immutable set of four boolean options, compared and hashed using all four fields, so equal sets
 * can serve as map keys. The int constructor builds a set from a bit mask and always turns the
 * third and fourth options on.
 */
package app.core;

public final class BooleanOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public BooleanOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    public BooleanOptions(int flag, boolean firstFlag, boolean secondFlag) {
        // Bit 1 of flag forces firstFlag to true and bit 2 forces secondFlag to true; otherwise
        // the passed values are kept. For example, flag 2 with (false, false) gives false, true,
        // true, true.
        this((flag & 1) != 0 ? true : firstFlag, (flag & 2) != 0 ? true : secondFlag, true, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BooleanOptions) {
            BooleanOptions that = (BooleanOptions) other;
            return this.firstFlag == that.firstFlag && this.secondFlag == that.secondFlag && this.thirdFlag == that.thirdFlag && this.fourthFlag == that.fourthFlag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fourthFlag) + CodeUtils.hashWeighted(CodeUtils.hashWeighted(Boolean.hashCode(this.firstFlag) * 31, this.secondFlag, 31), this.thirdFlag, 31);
    }
}
