package app.core;

import com.bugsnag.android.ErrorType;

import java.util.Map;

/**
 * One frame of a stack trace as read back from a stored report; fields missing from the report
 * stay null.
 */
public final class StackFrameData {
    public String method;
    public String file;
    /**
     * Boxed types, so an absent value reads as null rather than 0 or false.
     */
    public Long lineNumber;
    public Boolean inProject;
    public Number columnNumber;
    public Long frameAddress;
    public Long symbolAddress;
    public Long loadAddress;
    public String codeIdentifier;
    public Boolean isPC;
    public Map<String, Object> code;
    public ErrorType type;
}
