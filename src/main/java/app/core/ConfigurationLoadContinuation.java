/*
 * Resumes a suspended ConfigurationSource.getConfiguration call: invokeSuspend records the result,
 * sets bit 31 of labelBits and calls getConfiguration(false, this) again, passing this object back
 * in.
 */
package app.core;

public final class ConfigurationLoadContinuation extends BaseContinuation {
    public final ConfigurationSource owner;
    public ConfigurationSource delegateCall;
    public Object savedState;
    public Object resultValue;
    public int labelBits;

    public ConfigurationLoadContinuation(ConfigurationSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= 0x80000000;
        return owner.getConfiguration(false, this);
    }
}
