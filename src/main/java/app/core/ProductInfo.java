/*
 * Immutable record of one product's id, price, currency and subscription period, plus a source
 * adapter and a label. productId, price, priceCurrencyCode and subscriptionPeriod are checked for
 * null, so the constructor fails on a null there. source and label are not checked and may be
 * null.
 */
package app.core;

public final class ProductInfo {
  public final OptionalAdapter source;
  public final String label;
  public final String productId;
  public final String price;
  public final long priceAmountMicros;
  public final String priceCurrencyCode;
  public final String subscriptionPeriod;

  public ProductInfo(OptionalAdapter source, String label, String productId, String price, long priceAmountMicros, String priceCurrencyCode, String subscriptionPeriod) {
    Checks.checkNotNullParameter(productId, "productId");
    Checks.checkNotNullParameter(price, "price");
    Checks.checkNotNullParameter(priceCurrencyCode, "priceCurrencyCode");
    Checks.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
    this.source = source;
    this.label = label;
    this.productId = productId;
    this.price = price;
    this.priceAmountMicros = priceAmountMicros;
    this.priceCurrencyCode = priceCurrencyCode;
    this.subscriptionPeriod = subscriptionPeriod;
  }
}
