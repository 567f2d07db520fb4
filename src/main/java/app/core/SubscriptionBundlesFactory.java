/*
 * Builds a fixed subscription offer in its constructor: a monthly and an annual button model,
 * wrapped in one BASIC bundle of one item. The result is exposed as models and response.
 */
package app.core;

import com.caltarex.core.application.ApplicationType;
import com.caltarex.purchase.manager.data.SubscriptionBundle;
import com.caltarex.purchase.manager.data.SubscriptionBundleItem;
import com.caltarex.purchase.manager.data.SubscriptionBundleType;
import com.caltarex.purchase.manager.data.SubscriptionBundlesResponse;
import com.caltarex.purchase.manager.data.SubscriptionButtonModel;
import com.caltarex.resources.R;

import java.util.Arrays;
import java.util.List;

public final class SubscriptionBundlesFactory {
  public final List models;
  public final SubscriptionBundlesResponse response;

  public SubscriptionBundlesFactory() {
    // The config is looked up but not used; the application type is fixed to VPN below.
    AppConfig appConfig = (AppConfig) ((ServiceRegistry) AppUtils.requireKoinApplication().container).scope.get(ClassReferences.kotlinClass(AppConfig.class), null);
    // Both switches below index the same ordinal map, so monthly and annual ids always come from
    // the same case.
    ApplicationType type = ApplicationType.VPN;
    Checks.checkNotNullParameter(type, "<this>");
    int[] switchMap = ApplicationTypeOrdinals.$SwitchMap$com$caltarex$core$application$ApplicationType;
    String monthlyId;
    switch (switchMap[type.ordinal()]) {
      case 1:
        monthlyId = "com.caltarex.browser.23.monthly";
        break;
      case 2:
        monthlyId = "com.caltarex.vpn.23.monthly";
        break;
      default:
        // Any type outside the two mapped cases throws, so an unmapped application type cannot
        // reach the models.
        throw new CancellationException2();
    }
    // "%price" is kept as literal text in the subtitle.
    SubscriptionButtonModel monthlyModel = new SubscriptionButtonModel(monthlyId, 1, "double", "Unlimited access", "%price monthly");
    String annualId;
    switch (switchMap[type.ordinal()]) {
      case 1:
        annualId = "com.caltarex.browser.23.annual";
        break;
      case 2:
        annualId = "com.caltarex.vpn.23.annual";
        break;
      default:
        throw new CancellationException2();
    }
    String trialTitle = StringResources.getCheckedString(R.string.premium_start_7_day_trial, "getString(...)");
    int annualTitleRes = R.string.premium_annual_subscription_title;
    Object[] formatArgs = {"%price"};
    // The "%price" token is passed as the format argument, so the resource's placeholder is filled
    // with that token rather than a price.
    String annualSubtitle = Checks.getContext().getString(annualTitleRes, Arrays.copyOf(formatArgs, 1));
    Checks.checkNotNullExpressionValue(annualSubtitle, "getString(...)");
    this.models = CollectionUtils.listOf(new SubscriptionButtonModel[]{monthlyModel, new SubscriptionButtonModel(annualId, 1, "double", trialTitle, annualSubtitle)});
    // The item carries the two models; the remaining fields are zeros, empty strings or nulls,
    // with a final true.
    SubscriptionBundleItem subscriptionBundleItem = new SubscriptionBundleItem(this.models, 0, Integer.valueOf(0), "", "", Integer.valueOf(0), Integer.valueOf(0), Long.valueOf(0L), null, null, null, true);
    // One bundle, one item and an empty list make up the whole response.
    this.response = new SubscriptionBundlesResponse(ViewSetup.singletonList(new SubscriptionBundle(SubscriptionBundleType.BASIC, 0, ViewSetup.singletonList(subscriptionBundleItem), (List) EmptyListSingleton.INSTANCE)));
  }
}
