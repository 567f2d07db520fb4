/*
 * A value object that pairs a billing response with its purchase history list. The response is
 * required, but the list may be null. equals, hashCode and toString are all built from these two
 * fields.
 */
package app.core;

import java.util.ArrayList;

public final class PurchaseHistoryResult {

    public final ResponseInfo billingResult;

    public final ArrayList purchaseHistoryRecordList;

    public PurchaseHistoryResult(ResponseInfo responseInfo, ArrayList arrayList) {
        // A null billingResult is rejected here. The list reference is stored as passed, with no
        // null check.
        Checks.checkParameterNotNull(responseInfo, "billingResult");
        this.billingResult = responseInfo;
        this.purchaseHistoryRecordList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHistoryResult)) {
            return false;
        }
        PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) obj;
        // Two results are equal only when both the response and the list match under
        // Checks.areEqual; two null lists count as a match.
        if (Checks.areEqual(this.billingResult, purchaseHistoryResult.billingResult)) {
            return Checks.areEqual(this.purchaseHistoryRecordList, purchaseHistoryResult.purchaseHistoryRecordList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the response's hash, plus the list's hash (or 0 for a null list). For
        // example, a response hash of 2 with a null list gives 62.
        int hashCode = this.billingResult.hashCode() * 31;
        ArrayList arrayList = this.purchaseHistoryRecordList;
        return hashCode + (arrayList== null?0:arrayList.hashCode());
    }

    @Override
    public final String toString() {
        String str = "PurchaseHistoryResult(billingResult=" + this.billingResult + ", purchaseHistoryRecordList=" + this.purchaseHistoryRecordList + ")";
        return str;
    }
}
