// Stand-in for strongSwan's org.strongswan.android.logic.imc.ImcState: the outcome of the
// integrity measurement (BYOD) check that goes with an error.
package org.strongswan.android.logic.imc;

public enum ImcState {
    UNKNOWN,
    ALLOW,
    BLOCK,
    ISOLATE
}
