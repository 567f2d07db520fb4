// Stand-in for Google's datatransport com.google.android.datatransport.cct.CctBackendFactory: the
// backend that would upload the app's log events to Google. The app's backend registry only
// instantiates it by class name; nothing is uploaded from here, so it has no other member.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
